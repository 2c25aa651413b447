// Replaces io.realm.RealmFieldType (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm (see Realm.java).
package io.realm;

/**
 * Type of a schema field, as RealmObjectSchema.getFieldType reports it.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST
}
