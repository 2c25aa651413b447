// Replaces io.realm.RealmModel (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm (see Realm.java).
package io.realm;

/**
 * Marker of a model class whose objects a Realm can store.
 */
public interface RealmModel {
}
