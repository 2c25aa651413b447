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

import ru.zalvero.database.model.DCActionModel;

/**
 * The proxy of DCActionModel that ZalveroDataModuleMediator routes to, written in place of the one Realm's
 * annotation processor generates, for the in-memory Realm in stubs/io/realm: a stored object is
 * the model instance itself, so each operation hands the object to the Realm's store.
 */
public class ru_zalvero_database_model_DCActionModelRealmProxy extends DCActionModel implements RealmObjectProxy {

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return InMemoryStore.objectSchemaInfo(DCActionModel.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return InMemoryStore.columnInfo(DCActionModel.class, schemaInfo);
    }

    public static DCActionModel copyOrUpdate(Realm realm, DCActionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return InMemoryStore.copyOrUpdate(realm, object, update);
    }

    public static void insert(Realm realm, DCActionModel object, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdate(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdateAll(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, DCActionModel object, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdate(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        InMemoryStore.copyOrUpdateAll(realm, objects, true);
    }

    public static DCActionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return InMemoryStore.createFromJson(realm, DCActionModel.class, json, update);
    }

    public static DCActionModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return InMemoryStore.createFromJson(realm, DCActionModel.class, reader);
    }

    public static DCActionModel createDetachedCopy(DCActionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return InMemoryStore.detachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * Nothing to bind: see BaseRealm.RealmObjectContext.
     */
    @Override
    public void realm$injectObjectContext() {
    }
}
