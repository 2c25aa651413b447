// Replaces io.realm.DynamicRealmObject (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm (see Realm.java).
package io.realm;

import java.util.Date;

/**
 * A stored object read by stored field names.
 */
public class DynamicRealmObject extends RealmObject {

    final Object object;

    DynamicRealmObject(InMemoryStore store, Object object) {
        this.object = object;
        realm$store = store;
    }

    private Object get(String fieldName) {
        return InMemoryStore.get(InMemoryStore.ModelInfo.of(object.getClass()).field(fieldName), object);
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public Date getDate(String fieldName) {
        return (Date) get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) get(fieldName);
    }
}
