/*
 * Static routing for IntObject: each schema, copy, insert, JSON and detach request becomes one
 * InMemoryStore call, with IntObject.class given when the store needs the type. The insert methods
 * pass update as false and the insertOrUpdate methods pass it as true. Single-object calls use
 * copyOrUpdate and iterator calls use copyOrUpdateAll. Nothing is stored in this class itself.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvero.database.model.primitive.IntObject;

/**
 * The proxy of IntObject that ZalveroDataModuleMediator routes to, written in place of the one Realm's
 * annotation processor generates, for the in-memory Realm in stubs/io/realm: a stored object is
 * the model instance itself, so each operation hands the object to the Realm's store.
 */
public class ru_zalvero_database_model_primitive_IntObjectRealmProxy extends IntObject implements RealmObjectProxy {

    /**
     * The schema is looked up in the store by the model class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return InMemoryStore.objectSchemaInfo(IntObject.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return InMemoryStore.columnInfo(IntObject.class, schemaInfo);
    }

    /**
     * The caller's update flag is passed through, and the store's result is returned as is.
     */
    public static IntObject copyOrUpdate(Realm realm, IntObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return InMemoryStore.copyOrUpdate(realm, object, update);
    }

    public static void insert(Realm realm, IntObject object, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdate(realm, object, false);
    }

    /**
     * The whole iterator goes to copyOrUpdateAll with update set to false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdateAll(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, IntObject object, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdate(realm, object, true);
    }

    /**
     * This matches the insert over an iterator above, except that update is true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdateAll(realm, objects, true);
    }

    public static IntObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return InMemoryStore.createFromJson(realm, IntObject.class, json, update);
    }

    public static IntObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return InMemoryStore.createFromJson(realm, IntObject.class, reader);
    }

    /**
     * currentDepth, maxDepth and the cache reach the store unchanged.
     */
    public static IntObject createDetachedCopy(IntObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return InMemoryStore.detachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * Nothing to bind: see BaseRealm.RealmObjectContext.
     */
    @Override
    public void realm$injectObjectContext() {
    }
}
