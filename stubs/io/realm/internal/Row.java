// Replaces io.realm.internal.Row (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm. The in-memory Realm keeps the objects themselves, so it has no rows; the
// type is only passed through RealmProxyMediator.newInstance.
package io.realm.internal;

/**
 * A stored object's row. No row exists in memory: see Realm.java.
 */
public interface Row {
}
