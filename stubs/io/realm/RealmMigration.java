// Replaces io.realm.RealmMigration (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm (see Realm.java).
package io.realm;

/**
 * Brings a Realm from the schema version it holds to the configured one. Runs when a Realm that
 * already exists in this process is opened with a higher schemaVersion; a new Realm starts at the
 * configured version and is not migrated.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
