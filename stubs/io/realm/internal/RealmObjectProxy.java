// Replaces io.realm.internal.RealmObjectProxy (Realm, which cannot run on a desktop JVM): part of
// the in-memory Realm in stubs/io/realm.
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Implemented by the generated subclass (proxy) of a model class.
 */
public interface RealmObjectProxy extends RealmModel {

    /**
     * Binds a proxy under construction to the Realm held in BaseRealm.objectContext.
     */
    void realm$injectObjectContext();

    /**
     * An object already copied by createDetachedCopy, with the smallest depth it was copied at.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
