// Part of the in-memory replacement of Realm in stubs/io/realm (see Realm.java): the data of one
// Realm path, shared by every Realm instance of that path, and the reflection over model classes.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Objects kept per model class, in insertion order, with an index by primary key. New objects are
 * stored as themselves (see Realm.java); an object whose primary key is already stored updates the
 * stored one instead. Deleted objects leave the lists and links of the other stored objects when
 * the write transaction commits (at once outside a transaction).
 */
final class InMemoryStore {

    /**
     * Data lives only in this map for as long as the process runs, and nothing is written to the
     * file at the configured path. Real Realm keeps its data in that file across restarts.
     */
    private static final Map<String, InMemoryStore> STORES = new HashMap<>();

    final String path;
    long schemaVersion;
    /** Held by the thread in a write transaction, from begin to commit. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Set<Object> pendingDeleted = Collections.newSetFromMap(new IdentityHashMap<>());

    private InMemoryStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    //region Opening and deleting

    /**
     * The store of the configuration's path. A new one starts at the configured schema version; an
     * existing one at a lower version is migrated.
     */
    static synchronized InMemoryStore open(RealmConfiguration config) {
        InMemoryStore store = STORES.get(config.getPath());
        if (store == null) {
            store = new InMemoryStore(config.getPath(), config.getSchemaVersion());
            STORES.put(store.path, store);
        } else if (store.schemaVersion != config.getSchemaVersion()) {
            if (config.getSchemaVersion() < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            }
            if (config.getMigration() == null) {
                throw new RealmMigrationNeededException(store.path, "Migration is required from version "
                        + store.schemaVersion + " to " + config.getSchemaVersion() + ", and no migration is set");
            }
            DynamicRealm realm = new DynamicRealm(store);
            realm.beginTransaction();
            config.getMigration().migrate(realm, store.schemaVersion, config.getSchemaVersion());
            store.schemaVersion = config.getSchemaVersion();
            realm.commitTransaction();
        }
        return store;
    }

    /**
     * The path's data is dropped even while Realm instances of it are still in use.
     * Realm.deleteRealm throws IllegalStateException in that case.
     */
    static synchronized boolean delete(RealmConfiguration config) {
        return STORES.remove(config.getPath()) != null;
    }

    static synchronized boolean isOpen(InMemoryStore store) {
        return STORES.get(store.path) == store;
    }

    //endregion

    //region Reading

    synchronized List<Object> snapshot(Class<?> clazz) {
        Table table = tables.get(ModelInfo.of(clazz).modelClass);
        return table == null ? new ArrayList<>() : new ArrayList<>(table.rows.values());
    }

    synchronized List<Object> snapshot(String schemaName) {
        List<Object> objects = new ArrayList<>();
        for (Table table : tables.values()) {
            if (table.info.schemaName.equals(schemaName)) {
                objects.addAll(table.rows.values());
            }
        }
        return objects;
    }

    synchronized List<ModelInfo> storedClasses() {
        List<ModelInfo> infos = new ArrayList<>();
        for (Table table : tables.values()) {
            infos.add(table.info);
        }
        return infos;
    }

    //endregion

    //region Writing

    /**
     * Stores obj and every object it reaches that is not stored yet; returns the stored object.
     * update false refuses a primary key already stored, as copyToRealm does.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyOrUpdate(E obj, boolean update) {
        return (E) copy(unwrap(obj), update, new IdentityHashMap<>());
    }

    private Object copy(Object obj, boolean update, IdentityHashMap<Object, Object> done) {
        Object copied = done.get(obj);
        if (copied != null) {
            return copied;
        }
        ModelInfo info = ModelInfo.of(obj.getClass());
        Table table = table(info);
        if (table.contains(obj)) {
            // Already stored: only its direct links and lists are looked at, for objects added to
            // them since it was stored.
            done.put(obj, obj);
            table.index(obj);
            attachLinks(obj, info, update, done);
            return obj;
        }
        if (info.primaryKey != null) {
            Object existing = table.find(get(info.primaryKey, obj));
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: "
                            + get(info.primaryKey, obj) + " (" + info.schemaName + ")");
                }
                done.put(obj, existing);
                copyFields(obj, existing, info, update, done);
                return existing;
            }
        }
        // The caller's object itself becomes the stored one and is returned. Later changes to it
        // change the stored data, even outside a transaction. Realm's copyToRealm instead stores a
        // copy, returns a new managed object and leaves the argument unmanaged.
        table.add(obj);
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).realm$store = this;
            ((RealmObject) obj).realm$deleted = false;
        }
        done.put(obj, obj);
        attachLinks(obj, info, update, done);
        return obj;
    }

    /**
     * The stored object for a linked one: itself when stored, a copy result when not, null when it
     * was deleted (a deleted object leaves links and lists).
     */
    private Object adopt(Object child, boolean update, IdentityHashMap<Object, Object> done) {
        if (child instanceof RealmObject && ((RealmObject) child).realm$deleted) {
            return null;
        }
        if (!(child instanceof RealmModel)) {
            return child;
        }
        if (done.containsKey(child)) {
            return done.get(child);
        }
        if (table(ModelInfo.of(child.getClass())).contains(child)) {
            return child;
        }
        return copy(child, update, done);
    }

    private void attachLinks(Object owner, ModelInfo info, boolean update, IdentityHashMap<Object, Object> done) {
        for (Field field : info.links) {
            Object child = get(field, owner);
            if (child != null) {
                Object stored = adopt(child, update, done);
                if (stored != child) {
                    set(field, owner, stored);
                }
            }
        }
        for (Field field : info.lists) {
            setList(field, owner, get(field, owner), update, done);
        }
    }

    private void copyFields(Object from, Object to, ModelInfo info, boolean update, IdentityHashMap<Object, Object> done) {
        for (Field field : info.values) {
            set(field, to, get(field, from));
        }
        for (Field field : info.links) {
            Object child = get(field, from);
            set(field, to, child == null ? null : adopt(child, update, done));
        }
        for (Field field : info.lists) {
            setList(field, to, get(field, from), update, done);
        }
    }

    /**
     * Makes the owner's list field a list of stored objects with the elements of source, and marks
     * it as belonging to this store.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setList(Field field, Object owner, Object source, boolean update, IdentityHashMap<Object, Object> done) {
        List<Object> elements = new ArrayList<>();
        boolean changed = false;
        if (source != null) {
            for (Object element : (Collection<Object>) source) {
                Object stored = element == null ? null : adopt(element, update, done);
                if (element != null && stored == null) {
                    changed = true;
                    continue;
                }
                changed |= stored != element;
                elements.add(stored);
            }
        }
        Object target = get(field, owner);
        if (target == null) {
            if (!field.getType().isAssignableFrom(RealmList.class)) {
                return;
            }
            target = new RealmList<>();
            set(field, owner, target);
            changed = true;
        }
        if (target instanceof RealmList) {
            RealmList list = (RealmList) target;
            if (changed || target != source) {
                list.replaceInternal(elements);
            }
            list.store = this;
        } else if (changed || target != source) {
            List list = (List) target;
            list.clear();
            list.addAll(elements);
        }
    }

    synchronized boolean delete(Object obj) {
        if (obj instanceof DynamicRealmObject) {
            ((DynamicRealmObject) obj).realm$deleted = true;
        }
        obj = unwrap(obj);
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).realm$deleted = true;
        }
        boolean removed = table(ModelInfo.of(obj.getClass())).remove(obj);
        if (removed) {
            pendingDeleted.add(obj);
            // Outside a write transaction the deletion and the unlinking happen at once, whereas
            // Realm refuses deletes there with IllegalStateException. Inside a transaction, links
            // and list entries pointing at the object stay until the transaction ends, whereas in
            // Realm they are gone at once.
            if (!writeLock.isHeldByCurrentThread()) {
                removeDeletedLinks();
            }
        }
        return removed;
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object obj : snapshot(clazz)) {
            delete(obj);
        }
    }

    /**
     * Called when a write transaction ends.
     */
    synchronized void afterTransaction() {
        removeDeletedLinks();
    }

    @SuppressWarnings("rawtypes")
    private void removeDeletedLinks() {
        if (pendingDeleted.isEmpty()) {
            return;
        }
        for (Table table : tables.values()) {
            ModelInfo info = table.info;
            if (info.links.isEmpty() && info.lists.isEmpty()) {
                continue;
            }
            for (Object obj : table.rows.values()) {
                for (Field field : info.links) {
                    Object child = get(field, obj);
                    if (child != null && pendingDeleted.contains(child)) {
                        set(field, obj, null);
                    }
                }
                for (Field field : info.lists) {
                    Object list = get(field, obj);
                    if (list instanceof RealmList) {
                        ((RealmList) list).removeInternal(pendingDeleted);
                    } else if (list instanceof Collection) {
                        ((Collection) list).removeIf(pendingDeleted::contains);
                    }
                }
            }
        }
        pendingDeleted.clear();
    }

    private Table table(ModelInfo info) {
        Table table = tables.get(info.modelClass);
        if (table == null) {
            table = new Table(info);
            tables.put(info.modelClass, table);
        }
        return table;
    }

    //endregion

    //region Used by the generated proxies (io/realm/*RealmProxy.java)

    static <E> E copyOrUpdate(BaseRealm realm, E object, boolean update) {
        // Nothing here checks that a write transaction is open. Realm refuses such writes outside
        // one with IllegalStateException.
        return realm.store.copyOrUpdate(object, update);
    }

    static void copyOrUpdateAll(BaseRealm realm, Iterator<?> objects, boolean update) {
        while (objects.hasNext()) {
            realm.store.copyOrUpdate(objects.next(), update);
        }
    }

    static OsObjectSchemaInfo objectSchemaInfo(Class<?> clazz) {
        ModelInfo info = ModelInfo.of(clazz);
        return new OsObjectSchemaInfo(info.schemaName, new ArrayList<>(info.fields.keySet()));
    }

    static ColumnInfo columnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo.getObjectSchemaInfo(ModelInfo.of(clazz).schemaName));
    }

    static <E> E createFromJson(BaseRealm realm, Class<E> clazz, JSONObject json, boolean update) throws JSONException {
        return realm.store.copyOrUpdate(fromJson(clazz, json), update);
    }

    static <E> E createFromJson(BaseRealm realm, Class<E> clazz, JsonReader reader) throws IOException {
        try {
            return createFromJson(realm, clazz, (JSONObject) readJson(reader), false);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * An unmanaged copy of obj: links deeper than maxDepth are null, lists deeper than it empty.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> E detachedCopy(E obj, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (obj == null || currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(obj);
        if (cached != null && cached.minDepth <= currentDepth) {
            return (E) cached.object;
        }
        ModelInfo info = ModelInfo.of(obj.getClass());
        E copy = (E) newInstance(info.modelClass);
        cache.put((RealmModel) obj, new RealmObjectProxy.CacheData<>(currentDepth, (RealmModel) copy));
        for (Field field : info.values) {
            set(field, copy, get(field, obj));
        }
        for (Field field : info.links) {
            set(field, copy, detachedCopy(get(field, obj), currentDepth + 1, maxDepth, cache));
        }
        for (Field field : info.lists) {
            Collection<?> source = (Collection<?>) get(field, obj);
            RealmList list = new RealmList<>();
            if (source != null && currentDepth < maxDepth) {
                for (Object element : source) {
                    list.add(element instanceof RealmModel ? detachedCopy(element, currentDepth + 1, maxDepth, cache) : element);
                }
            }
            if (field.getType().isAssignableFrom(RealmList.class)) {
                set(field, copy, list);
            }
        }
        return copy;
    }

    //endregion

    //region JSON (for the proxies)

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <E> E fromJson(Class<E> clazz, JSONObject json) throws JSONException {
        ModelInfo info = ModelInfo.of(clazz);
        E obj = (E) newInstance(info.modelClass);
        for (Map.Entry<String, Field> entry : info.fields.entrySet()) {
            String name = entry.getKey();
            Field field = entry.getValue();
            if (!json.has(name)) {
                continue;
            }
            Object raw = json.isNull(name) ? null : json.get(name);
            Object value;
            if (raw == null) {
                // A null value for a primitive field is skipped, so the field keeps its default.
                // Realm throws IllegalArgumentException when JSON sets a non-nullable field to
                // null.
                if (field.getType().isPrimitive()) {
                    continue;
                }
                value = null;
            } else if (info.links.contains(field)) {
                value = fromJson(field.getType(), (JSONObject) raw);
            } else if (info.lists.contains(field)) {
                Class<?> elementType = elementType(field);
                JSONArray array = (JSONArray) raw;
                RealmList list = new RealmList<>();
                for (int i = 0; i < array.length(); i++) {
                    Object element = array.isNull(i) ? null : array.get(i);
                    list.add(element instanceof JSONObject ? fromJson(elementType, (JSONObject) element) : scalar(elementType, element));
                }
                value = list;
            } else {
                value = scalar(field.getType(), raw);
            }
            set(field, obj, value);
        }
        return obj;
    }

    private static Object scalar(Class<?> type, Object raw) {
        if (raw == null) {
            return null;
        }
        if (type == String.class) {
            return raw.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            return raw instanceof Boolean ? raw : Boolean.valueOf(raw.toString());
        }
        if (type == Date.class) {
            return new Date(raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(raw.toString()));
        }
        Number number = raw instanceof Number ? (Number) raw : Double.valueOf(raw.toString());
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        if (type == short.class || type == Short.class) {
            return number.shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        }
        return raw;
    }

    private static Object readJson(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            JSONObject object = new JSONObject();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                object.put(name, readJson(reader));
            }
            reader.endObject();
            return object;
        } else if (token == JsonToken.BEGIN_ARRAY) {
            JSONArray array = new JSONArray();
            reader.beginArray();
            while (reader.hasNext()) {
                array.put(readJson(reader));
            }
            reader.endArray();
            return array;
        } else if (token == JsonToken.NULL) {
            reader.nextNull();
            return JSONObject.NULL;
        } else if (token == JsonToken.BOOLEAN) {
            return reader.nextBoolean();
        } else if (token == JsonToken.NUMBER) {
            String number = reader.nextString();
            return number.contains(".") || number.contains("e") || number.contains("E")
                    ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
        }
        return reader.nextString();
    }

    //endregion

    //region Reflection

    static Object unwrap(Object obj) {
        return obj instanceof DynamicRealmObject ? ((DynamicRealmObject) obj).object : obj;
    }

    static Object get(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model class needs a constructor without arguments: " + clazz, e);
        }
    }

    private static Class<?> elementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
            if (argument instanceof java.lang.reflect.WildcardType) {
                Type[] upper = ((java.lang.reflect.WildcardType) argument).getUpperBounds();
                if (upper.length > 0 && upper[0] instanceof Class) {
                    return (Class<?>) upper[0];
                }
            }
        }
        return Object.class;
    }

    /**
     * The stored fields of a model class by stored name (@RealmField or the field name), split into
     * plain values, links to one object and lists; and its @PrimaryKey field.
     */
    static final class ModelInfo {
        private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

        final Class<?> modelClass;
        final String schemaName;
        final Map<String, Field> fields = new LinkedHashMap<>();
        final List<Field> values = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final List<Field> lists = new ArrayList<>();
        final Field primaryKey;

        static ModelInfo of(Class<?> clazz) {
            ModelInfo info = CACHE.get(clazz);
            if (info == null) {
                info = new ModelInfo(clazz);
                CACHE.put(clazz, info);
            }
            return info;
        }

        private ModelInfo(Class<?> clazz) {
            // A generated proxy stands for its model class.
            if (RealmObjectProxy.class.isAssignableFrom(clazz) && clazz.getSuperclass() != null
                    && clazz.getSuperclass() != Object.class && clazz.getSuperclass() != RealmObject.class) {
                clazz = clazz.getSuperclass();
            }
            modelClass = clazz;
            RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
            schemaName = realmClass != null && !realmClass.name().isEmpty() ? realmClass.name() : clazz.getSimpleName();
            List<Class<?>> hierarchy = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                hierarchy.add(0, c);
            }
            Field key = null;
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields marked @Ignore are still taken as stored fields here. They can be
                    // named in queries and set from JSON. Realm leaves them out of the schema.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    RealmField realmField = field.getAnnotation(RealmField.class);
                    String name = realmField != null && !realmField.name().isEmpty() ? realmField.name() : field.getName();
                    fields.put(name, field);
                    if (RealmModel.class.isAssignableFrom(field.getType())) {
                        links.add(field);
                    } else if (Collection.class.isAssignableFrom(field.getType())) {
                        lists.add(field);
                    } else {
                        values.add(field);
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
            }
            primaryKey = key;
        }

        /**
         * The field of a stored name; an unknown name is refused, as Realm refuses it in a query.
         */
        Field field(String name) {
            Field field = fields.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' not found in class '" + schemaName + "'.");
            }
            return field;
        }
    }

    /**
     * The objects of one class, in insertion order, compared by identity; the primary key index may
     * hold an object whose key changed since, so a hit is checked against its current key.
     */
    private static final class Table {
        final ModelInfo info;
        final LinkedHashMap<Identity, Object> rows = new LinkedHashMap<>();
        final Map<Object, Object> byKey = new HashMap<>();

        Table(ModelInfo info) {
            this.info = info;
        }

        boolean contains(Object obj) {
            return rows.containsKey(new Identity(obj));
        }

        void add(Object obj) {
            rows.put(new Identity(obj), obj);
            index(obj);
        }

        void index(Object obj) {
            if (info.primaryKey != null) {
                byKey.put(get(info.primaryKey, obj), obj);
            }
        }

        Object find(Object key) {
            Object obj = byKey.get(key);
            if (obj != null && contains(obj) && Objects.equals(get(info.primaryKey, obj), key)) {
                return obj;
            }
            return null;
        }

        boolean remove(Object obj) {
            if (rows.remove(new Identity(obj)) == null) {
                return false;
            }
            if (info.primaryKey != null) {
                Object key = get(info.primaryKey, obj);
                if (byKey.get(key) == obj) {
                    byKey.remove(key);
                }
            }
            return true;
        }
    }

    private static final class Identity {
        final Object obj;

        Identity(Object obj) {
            this.obj = obj;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).obj == obj;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(obj);
        }
    }

    //endregion
}
