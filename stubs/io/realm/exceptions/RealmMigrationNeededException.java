// Replaces io.realm.exceptions.RealmMigrationNeededException (Realm, which cannot run on a desktop
// JVM): part of the in-memory Realm in stubs/io/realm.
package io.realm.exceptions;

/**
 * Thrown when a Realm is opened with a higher schema version than it holds and its configuration
 * has no migration.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String message) {
        super(message + " (" + canonicalRealmPath + ")");
    }
}
