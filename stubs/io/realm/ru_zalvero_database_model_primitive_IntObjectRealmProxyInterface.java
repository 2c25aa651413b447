// Replaces the interface Realm's annotation processor generates for
// ru.zalvero.database.model.primitive.IntObject: part of the in-memory Realm in stubs/io/realm.
package io.realm;

/**
 * Accessors of IntObject's stored field "value".
 */
public interface ru_zalvero_database_model_primitive_IntObjectRealmProxyInterface {
    int realmGet$value();

    void realmSet$value(int value);
}
