// Replaces io.realm.RealmSchema (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm (see Realm.java).
package io.realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The classes of a Realm by schema name, as a migration sees and changes them. Made from the model
 * classes the store holds objects of; the objects themselves keep the shape of their classes.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(List<InMemoryStore.ModelInfo> storedClasses) {
        for (InMemoryStore.ModelInfo info : storedClasses) {
            RealmObjectSchema schema = new RealmObjectSchema(info.schemaName);
            schema.addFields(info);
            classes.put(info.schemaName, schema);
        }
    }

    /**
     * Null when there is no class of that name.
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        classes.remove(className);
    }
}
