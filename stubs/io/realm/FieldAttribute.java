// Replaces io.realm.FieldAttribute (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm (see Realm.java).
package io.realm;

/**
 * Attributes of a field added through RealmObjectSchema.addField.
 */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
