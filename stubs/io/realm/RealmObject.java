// Replaces io.realm.RealmObject (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm (see Realm.java).
package io.realm;

/**
 * Base of the model classes. A stored object knows its store, so that it can delete itself.
 */
public abstract class RealmObject implements RealmModel {

    transient InMemoryStore realm$store;
    transient boolean realm$deleted;

    /**
     * False once the object was deleted; an object never stored is valid, as in Realm.
     */
    public static boolean isValid(RealmModel object) {
        return object instanceof RealmObject ? ((RealmObject) object).isValid() : object != null;
    }

    /**
     * True for an object held by a store; one made with new and never stored is unmanaged.
     */
    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    public final boolean isValid() {
        return !realm$deleted;
    }

    /**
     * Removes the object from its store; it leaves the lists and links of the other stored objects
     * when the write transaction commits.
     */
    public final void deleteFromRealm() {
        if (realm$store != null) {
            realm$store.delete(this);
        } else {
            realm$deleted = true;
        }
    }
}
