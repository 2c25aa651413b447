// Replaces io.realm.DynamicRealm (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm (see Realm.java).
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A Realm addressed by schema names instead of classes, as a migration gets it.
 */
public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(InMemoryStore store) {
        super(store);
        schema = new RealmSchema(store.storedClasses());
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /**
     * A query over the stored objects whose class has this schema name.
     */
    public RealmQuery<DynamicRealmObject> where(final String className) {
        return new RealmQuery<>(store, () -> {
            List<Object> objects = new ArrayList<>();
            for (Object obj : store.snapshot(className)) {
                objects.add(new DynamicRealmObject(store, obj));
            }
            return objects;
        });
    }
}
