/*
 * Routes Realm operations for a fixed set of twelve model classes to the proxy type that matches
 * each one. Each public method gets a Class, either passed in or taken from an object, and walks
 * an equals chain in the same order. It then calls that proxy's static method of the same purpose,
 * or throws the exception from getMissingProxyClassException when nothing matches. MODEL_CLASSES,
 * the schema map and every dispatch chain list the same twelve classes, so adding or removing a
 * model means editing all of them together. Only newInstance touches shared state: it fills the
 * object context before building a proxy and clears it afterward.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvero.database.model.AccessModel;
import ru.zalvero.database.model.DCActionModel;
import ru.zalvero.database.model.DCEntityModel;
import ru.zalvero.database.model.DCFilterModel;
import ru.zalvero.database.model.DCParamModel;
import ru.zalvero.database.model.DCRegionModel;
import ru.zalvero.database.model.DCRelationshipModel;
import ru.zalvero.database.model.DCScreenComponentModel;
import ru.zalvero.database.model.DCSortModel;
import ru.zalvero.database.model.DCTemplateModel;
import ru.zalvero.database.model.DCViewComponentModel;
import ru.zalvero.database.model.primitive.IntObject;

/**
 * The module annotation marks this mediator as covering exactly the classes routed below. Every
 * chain in the class must stay in step with MODEL_CLASSES, or a class reported by getModelClasses
 * would reach the throwing else branch.
 */
@RealmModule
class ZalveroDataModuleMediator extends RealmProxyMediator {

    /**
     * This is the single set of model classes this mediator answers for. It is built once in the
     * static block and never changes after class initialization, so getModelClasses can return the
     * same instance every time.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 12 equals the number of add calls below. A HashSet keeps no
        // order, so callers must not depend on the iteration order of getModelClasses matching the
        // order of the dispatch chains.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(12);
        modelClasses.add(DCRelationshipModel.class);
        modelClasses.add(DCActionModel.class);
        modelClasses.add(DCParamModel.class);
        modelClasses.add(AccessModel.class);
        modelClasses.add(IntObject.class);
        modelClasses.add(DCFilterModel.class);
        modelClasses.add(DCRegionModel.class);
        modelClasses.add(DCSortModel.class);
        modelClasses.add(DCTemplateModel.class);
        modelClasses.add(DCScreenComponentModel.class);
        modelClasses.add(DCEntityModel.class);
        modelClasses.add(DCViewComponentModel.class);
        // Wrapping the set makes the shared instance read-only for callers. Any add or remove
        // through getModelClasses throws UnsupportedOperationException, so a caller cannot change
        // which classes the mediator claims to handle.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with each of the twelve model classes keyed to the schema
     * description its proxy reports. Callers may change the returned map without affecting later
     * calls, because nothing here keeps a reference to it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 12 matches the twelve put calls. Keys are the plain model classes, not
        // proxy classes, which is the same convention the dispatch methods use after they resolve
        // a class.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(12);
        map.put(DCRelationshipModel.class, ru_zalvero_database_model_DCRelationshipModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCActionModel.class, ru_zalvero_database_model_DCActionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCParamModel.class, ru_zalvero_database_model_DCParamModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccessModel.class, ru_zalvero_database_model_AccessModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IntObject.class, ru_zalvero_database_model_primitive_IntObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCFilterModel.class, ru_zalvero_database_model_DCFilterModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCRegionModel.class, ru_zalvero_database_model_DCRegionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCSortModel.class, ru_zalvero_database_model_DCSortModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCTemplateModel.class, ru_zalvero_database_model_DCTemplateModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCScreenComponentModel.class, ru_zalvero_database_model_DCScreenComponentModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCEntityModel.class, ru_zalvero_database_model_DCEntityModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DCViewComponentModel.class, ru_zalvero_database_model_DCViewComponentModelRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }


    /**
     * Builds the column metadata for one model class from the schema passed in. The OsSchemaInfo
     * is handed unchanged to the matching proxy's createColumnInfo, so the result depends only on
     * that proxy and the schema given.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is validated before any comparison, so a bad argument is reported by
        // checkClass rather than by falling through to the missing-proxy exception at the end.
        checkClass(clazz);

        if (clazz.equals(DCRelationshipModel.class)) {
            return ru_zalvero_database_model_DCRelationshipModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCActionModel.class)) {
            return ru_zalvero_database_model_DCActionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCParamModel.class)) {
            return ru_zalvero_database_model_DCParamModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccessModel.class)) {
            return ru_zalvero_database_model_AccessModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IntObject.class)) {
            return ru_zalvero_database_model_primitive_IntObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCFilterModel.class)) {
            return ru_zalvero_database_model_DCFilterModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCRegionModel.class)) {
            return ru_zalvero_database_model_DCRegionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCSortModel.class)) {
            return ru_zalvero_database_model_DCSortModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCTemplateModel.class)) {
            return ru_zalvero_database_model_DCTemplateModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            return ru_zalvero_database_model_DCScreenComponentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCEntityModel.class)) {
            return ru_zalvero_database_model_DCEntityModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCViewComponentModel.class)) {
            return ru_zalvero_database_model_DCViewComponentModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is reached only for a class that passes checkClass yet equals none of the
            // twelve listed. That keeps the chain and MODEL_CLASSES visibly out of step, instead
            // of returning null column info.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name string. Each literal equals the simple name of the
     * class it is tested against, for example DCSortModel.class gives "DCSortModel". Renaming a
     * model class therefore also requires changing its literal here, or the returned name and the
     * class will differ.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation happens first, as in createColumnInfo, so only a class that passes checkClass
        // and is still unlisted reaches the throw at the end.
        checkClass(clazz);

        if (clazz.equals(DCRelationshipModel.class)) {
            return "DCRelationshipModel";
        } else if (clazz.equals(DCActionModel.class)) {
            return "DCActionModel";
        } else if (clazz.equals(DCParamModel.class)) {
            return "DCParamModel";
        } else if (clazz.equals(AccessModel.class)) {
            return "AccessModel";
        } else if (clazz.equals(IntObject.class)) {
            return "IntObject";
        } else if (clazz.equals(DCFilterModel.class)) {
            return "DCFilterModel";
        } else if (clazz.equals(DCRegionModel.class)) {
            return "DCRegionModel";
        } else if (clazz.equals(DCSortModel.class)) {
            return "DCSortModel";
        } else if (clazz.equals(DCTemplateModel.class)) {
            return "DCTemplateModel";
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            return "DCScreenComponentModel";
        } else if (clazz.equals(DCEntityModel.class)) {
            return "DCEntityModel";
        } else if (clazz.equals(DCViewComponentModel.class)) {
            return "DCViewComponentModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy instance bound to an existing row. Each proxy constructor takes no
     * arguments, so the realm, row, column info, default-value flag and excluded fields can only
     * reach the new object through the object context set just before construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both set and clear, so the values
        // written and the values removed are on the same instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm is passed as Object in the signature and cast here. An argument that is
            // not a BaseRealm fails with ClassCastException before any proxy is built, and the
            // finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is filled but still inside try. A failing
            // check, or the missing-proxy throw below, leaves no row or column info in the
            // context, because finally runs in every case.
            checkClass(clazz);

            if (clazz.equals(DCRelationshipModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCRelationshipModelRealmProxy());
            } else if (clazz.equals(DCActionModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCActionModelRealmProxy());
            } else if (clazz.equals(DCParamModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCParamModelRealmProxy());
            } else if (clazz.equals(AccessModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_AccessModelRealmProxy());
            } else if (clazz.equals(IntObject.class)) {
                return clazz.cast(new ru_zalvero_database_model_primitive_IntObjectRealmProxy());
            } else if (clazz.equals(DCFilterModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCFilterModelRealmProxy());
            } else if (clazz.equals(DCRegionModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCRegionModelRealmProxy());
            } else if (clazz.equals(DCSortModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCSortModelRealmProxy());
            } else if (clazz.equals(DCTemplateModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCTemplateModelRealmProxy());
            } else if (clazz.equals(DCScreenComponentModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCScreenComponentModelRealmProxy());
            } else if (clazz.equals(DCEntityModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCEntityModelRealmProxy());
            } else if (clazz.equals(DCViewComponentModel.class)) {
                return clazz.cast(new ru_zalvero_database_model_DCViewComponentModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context holds values only while a proxy is being
            // constructed. Without it, a later construction on the same context could pick up this
            // call's row and column info.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static block. No copy is made per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored copy when update is true, through the
     * matching proxy. The cache map is passed through unchanged, so the proxy can record objects
     * it has already handled during one call. Unlike the factory methods, no checkClass call
     * precedes the routing.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The chain compares exact classes. A managed DCSortModel is a proxy whose superclass is
        // DCSortModel, and a plain unmanaged DCSortModel is its own class, so both match here. An
        // unmanaged object whose class extends a model class without being a proxy matches none of
        // the branches and reaches the throw.
        if (clazz.equals(DCRelationshipModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCRelationshipModelRealmProxy.copyOrUpdate(realm, (DCRelationshipModel) obj, update, cache));
        } else if (clazz.equals(DCActionModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCActionModelRealmProxy.copyOrUpdate(realm, (DCActionModel) obj, update, cache));
        } else if (clazz.equals(DCParamModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCParamModelRealmProxy.copyOrUpdate(realm, (DCParamModel) obj, update, cache));
        } else if (clazz.equals(AccessModel.class)) {
            return clazz.cast(ru_zalvero_database_model_AccessModelRealmProxy.copyOrUpdate(realm, (AccessModel) obj, update, cache));
        } else if (clazz.equals(IntObject.class)) {
            return clazz.cast(ru_zalvero_database_model_primitive_IntObjectRealmProxy.copyOrUpdate(realm, (IntObject) obj, update, cache));
        } else if (clazz.equals(DCFilterModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCFilterModelRealmProxy.copyOrUpdate(realm, (DCFilterModel) obj, update, cache));
        } else if (clazz.equals(DCRegionModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCRegionModelRealmProxy.copyOrUpdate(realm, (DCRegionModel) obj, update, cache));
        } else if (clazz.equals(DCSortModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCSortModelRealmProxy.copyOrUpdate(realm, (DCSortModel) obj, update, cache));
        } else if (clazz.equals(DCTemplateModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCTemplateModelRealmProxy.copyOrUpdate(realm, (DCTemplateModel) obj, update, cache));
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCScreenComponentModelRealmProxy.copyOrUpdate(realm, (DCScreenComponentModel) obj, update, cache));
        } else if (clazz.equals(DCEntityModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCEntityModelRealmProxy.copyOrUpdate(realm, (DCEntityModel) obj, update, cache));
        } else if (clazz.equals(DCViewComponentModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCViewComponentModelRealmProxy.copyOrUpdate(realm, (DCViewComponentModel) obj, update, cache));
        } else {
            // A null obj never gets here. The instanceof test is false for null, and the following
            // getClass call throws NullPointerException before any comparison runs.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy, using the caller's cache so that repeated calls in one
     * operation can share what earlier calls recorded. Unlike copyOrUpdate, nothing is returned to
     * the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The resolution rule is the same as in copyOrUpdate: a proxy instance is routed by its
        // superclass, any other instance by its own class. This way managed and unmanaged objects
        // of one model take the same branch.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(DCRelationshipModel.class)) {
            ru_zalvero_database_model_DCRelationshipModelRealmProxy.insert(realm, (DCRelationshipModel) object, cache);
        } else if (clazz.equals(DCActionModel.class)) {
            ru_zalvero_database_model_DCActionModelRealmProxy.insert(realm, (DCActionModel) object, cache);
        } else if (clazz.equals(DCParamModel.class)) {
            ru_zalvero_database_model_DCParamModelRealmProxy.insert(realm, (DCParamModel) object, cache);
        } else if (clazz.equals(AccessModel.class)) {
            ru_zalvero_database_model_AccessModelRealmProxy.insert(realm, (AccessModel) object, cache);
        } else if (clazz.equals(IntObject.class)) {
            ru_zalvero_database_model_primitive_IntObjectRealmProxy.insert(realm, (IntObject) object, cache);
        } else if (clazz.equals(DCFilterModel.class)) {
            ru_zalvero_database_model_DCFilterModelRealmProxy.insert(realm, (DCFilterModel) object, cache);
        } else if (clazz.equals(DCRegionModel.class)) {
            ru_zalvero_database_model_DCRegionModelRealmProxy.insert(realm, (DCRegionModel) object, cache);
        } else if (clazz.equals(DCSortModel.class)) {
            ru_zalvero_database_model_DCSortModelRealmProxy.insert(realm, (DCSortModel) object, cache);
        } else if (clazz.equals(DCTemplateModel.class)) {
            ru_zalvero_database_model_DCTemplateModelRealmProxy.insert(realm, (DCTemplateModel) object, cache);
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            ru_zalvero_database_model_DCScreenComponentModelRealmProxy.insert(realm, (DCScreenComponentModel) object, cache);
        } else if (clazz.equals(DCEntityModel.class)) {
            ru_zalvero_database_model_DCEntityModelRealmProxy.insert(realm, (DCEntityModel) object, cache);
        } else if (clazz.equals(DCViewComponentModel.class)) {
            ru_zalvero_database_model_DCViewComponentModelRealmProxy.insert(realm, (DCViewComponentModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache that is shared by every element. The first element
     * is inserted on its own to learn the class, then the remaining elements go through that same
     * proxy's iterator-based insert.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used for the first element and then handed to the proxy. The proxy
        // therefore starts from the second element, and the first is never inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection and created before the emptiness check. For an
        // empty collection it is allocated, nothing is inserted, and the method returns without
        // error.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Routing uses only the first element's class. The remaining elements go to the proxy
        // chosen for it, so the collection is expected to hold a single model class.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The class rule is the same as in the single-object insert, so a collection mixing
            // managed and unmanaged instances of one model routes to a single proxy.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(DCRelationshipModel.class)) {
                ru_zalvero_database_model_DCRelationshipModelRealmProxy.insert(realm, (DCRelationshipModel) object, cache);
            } else if (clazz.equals(DCActionModel.class)) {
                ru_zalvero_database_model_DCActionModelRealmProxy.insert(realm, (DCActionModel) object, cache);
            } else if (clazz.equals(DCParamModel.class)) {
                ru_zalvero_database_model_DCParamModelRealmProxy.insert(realm, (DCParamModel) object, cache);
            } else if (clazz.equals(AccessModel.class)) {
                ru_zalvero_database_model_AccessModelRealmProxy.insert(realm, (AccessModel) object, cache);
            } else if (clazz.equals(IntObject.class)) {
                ru_zalvero_database_model_primitive_IntObjectRealmProxy.insert(realm, (IntObject) object, cache);
            } else if (clazz.equals(DCFilterModel.class)) {
                ru_zalvero_database_model_DCFilterModelRealmProxy.insert(realm, (DCFilterModel) object, cache);
            } else if (clazz.equals(DCRegionModel.class)) {
                ru_zalvero_database_model_DCRegionModelRealmProxy.insert(realm, (DCRegionModel) object, cache);
            } else if (clazz.equals(DCSortModel.class)) {
                ru_zalvero_database_model_DCSortModelRealmProxy.insert(realm, (DCSortModel) object, cache);
            } else if (clazz.equals(DCTemplateModel.class)) {
                ru_zalvero_database_model_DCTemplateModelRealmProxy.insert(realm, (DCTemplateModel) object, cache);
            } else if (clazz.equals(DCScreenComponentModel.class)) {
                ru_zalvero_database_model_DCScreenComponentModelRealmProxy.insert(realm, (DCScreenComponentModel) object, cache);
            } else if (clazz.equals(DCEntityModel.class)) {
                ru_zalvero_database_model_DCEntityModelRealmProxy.insert(realm, (DCEntityModel) object, cache);
            } else if (clazz.equals(DCViewComponentModel.class)) {
                ru_zalvero_database_model_DCViewComponentModelRealmProxy.insert(realm, (DCViewComponentModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a collection of three DCSortModel objects, the first is inserted above and the
            // two left in the iterator are inserted here. With a single element, hasNext is false
            // and this block is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(DCRelationshipModel.class)) {
                    // The cache passed here is the same map the first insert wrote to, so entries
                    // recorded for the first element are visible while the rest are processed.
                    ru_zalvero_database_model_DCRelationshipModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCActionModel.class)) {
                    ru_zalvero_database_model_DCActionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCParamModel.class)) {
                    ru_zalvero_database_model_DCParamModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccessModel.class)) {
                    ru_zalvero_database_model_AccessModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IntObject.class)) {
                    ru_zalvero_database_model_primitive_IntObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCFilterModel.class)) {
                    ru_zalvero_database_model_DCFilterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCRegionModel.class)) {
                    ru_zalvero_database_model_DCRegionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCSortModel.class)) {
                    ru_zalvero_database_model_DCSortModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCTemplateModel.class)) {
                    ru_zalvero_database_model_DCTemplateModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCScreenComponentModel.class)) {
                    ru_zalvero_database_model_DCScreenComponentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCEntityModel.class)) {
                    ru_zalvero_database_model_DCEntityModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCViewComponentModel.class)) {
                    ru_zalvero_database_model_DCViewComponentModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object, or updates the stored copy of it, through its proxy, using the caller's
     * cache. Class resolution matches insert and copyOrUpdate, and no checkClass call is made
     * first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy instance resolves to its superclass and anything else to its own class. A null
        // obj fails with NullPointerException at getClass.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(DCRelationshipModel.class)) {
            ru_zalvero_database_model_DCRelationshipModelRealmProxy.insertOrUpdate(realm, (DCRelationshipModel) obj, cache);
        } else if (clazz.equals(DCActionModel.class)) {
            ru_zalvero_database_model_DCActionModelRealmProxy.insertOrUpdate(realm, (DCActionModel) obj, cache);
        } else if (clazz.equals(DCParamModel.class)) {
            ru_zalvero_database_model_DCParamModelRealmProxy.insertOrUpdate(realm, (DCParamModel) obj, cache);
        } else if (clazz.equals(AccessModel.class)) {
            ru_zalvero_database_model_AccessModelRealmProxy.insertOrUpdate(realm, (AccessModel) obj, cache);
        } else if (clazz.equals(IntObject.class)) {
            ru_zalvero_database_model_primitive_IntObjectRealmProxy.insertOrUpdate(realm, (IntObject) obj, cache);
        } else if (clazz.equals(DCFilterModel.class)) {
            ru_zalvero_database_model_DCFilterModelRealmProxy.insertOrUpdate(realm, (DCFilterModel) obj, cache);
        } else if (clazz.equals(DCRegionModel.class)) {
            ru_zalvero_database_model_DCRegionModelRealmProxy.insertOrUpdate(realm, (DCRegionModel) obj, cache);
        } else if (clazz.equals(DCSortModel.class)) {
            ru_zalvero_database_model_DCSortModelRealmProxy.insertOrUpdate(realm, (DCSortModel) obj, cache);
        } else if (clazz.equals(DCTemplateModel.class)) {
            ru_zalvero_database_model_DCTemplateModelRealmProxy.insertOrUpdate(realm, (DCTemplateModel) obj, cache);
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            ru_zalvero_database_model_DCScreenComponentModelRealmProxy.insertOrUpdate(realm, (DCScreenComponentModel) obj, cache);
        } else if (clazz.equals(DCEntityModel.class)) {
            ru_zalvero_database_model_DCEntityModelRealmProxy.insertOrUpdate(realm, (DCEntityModel) obj, cache);
        } else if (clazz.equals(DCViewComponentModel.class)) {
            ru_zalvero_database_model_DCViewComponentModelRealmProxy.insertOrUpdate(realm, (DCViewComponentModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This follows the same two-step pattern as the collection insert, but calls insertOrUpdate.
     * The first element decides the proxy, and the rest of the iterator is handed to that proxy
     * with the same cache map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Created before the emptiness check, so an empty collection does nothing beyond
        // allocating this map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(DCRelationshipModel.class)) {
                ru_zalvero_database_model_DCRelationshipModelRealmProxy.insertOrUpdate(realm, (DCRelationshipModel) object, cache);
            } else if (clazz.equals(DCActionModel.class)) {
                ru_zalvero_database_model_DCActionModelRealmProxy.insertOrUpdate(realm, (DCActionModel) object, cache);
            } else if (clazz.equals(DCParamModel.class)) {
                ru_zalvero_database_model_DCParamModelRealmProxy.insertOrUpdate(realm, (DCParamModel) object, cache);
            } else if (clazz.equals(AccessModel.class)) {
                ru_zalvero_database_model_AccessModelRealmProxy.insertOrUpdate(realm, (AccessModel) object, cache);
            } else if (clazz.equals(IntObject.class)) {
                ru_zalvero_database_model_primitive_IntObjectRealmProxy.insertOrUpdate(realm, (IntObject) object, cache);
            } else if (clazz.equals(DCFilterModel.class)) {
                ru_zalvero_database_model_DCFilterModelRealmProxy.insertOrUpdate(realm, (DCFilterModel) object, cache);
            } else if (clazz.equals(DCRegionModel.class)) {
                ru_zalvero_database_model_DCRegionModelRealmProxy.insertOrUpdate(realm, (DCRegionModel) object, cache);
            } else if (clazz.equals(DCSortModel.class)) {
                ru_zalvero_database_model_DCSortModelRealmProxy.insertOrUpdate(realm, (DCSortModel) object, cache);
            } else if (clazz.equals(DCTemplateModel.class)) {
                ru_zalvero_database_model_DCTemplateModelRealmProxy.insertOrUpdate(realm, (DCTemplateModel) object, cache);
            } else if (clazz.equals(DCScreenComponentModel.class)) {
                ru_zalvero_database_model_DCScreenComponentModelRealmProxy.insertOrUpdate(realm, (DCScreenComponentModel) object, cache);
            } else if (clazz.equals(DCEntityModel.class)) {
                ru_zalvero_database_model_DCEntityModelRealmProxy.insertOrUpdate(realm, (DCEntityModel) object, cache);
            } else if (clazz.equals(DCViewComponentModel.class)) {
                ru_zalvero_database_model_DCViewComponentModelRealmProxy.insertOrUpdate(realm, (DCViewComponentModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The second branch runs only when at least two elements exist. With one element, the
            // single-object call above is the only write.
            if (iterator.hasNext()) {
                if (clazz.equals(DCRelationshipModel.class)) {
                    ru_zalvero_database_model_DCRelationshipModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCActionModel.class)) {
                    ru_zalvero_database_model_DCActionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCParamModel.class)) {
                    ru_zalvero_database_model_DCParamModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccessModel.class)) {
                    ru_zalvero_database_model_AccessModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IntObject.class)) {
                    ru_zalvero_database_model_primitive_IntObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCFilterModel.class)) {
                    ru_zalvero_database_model_DCFilterModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCRegionModel.class)) {
                    ru_zalvero_database_model_DCRegionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCSortModel.class)) {
                    ru_zalvero_database_model_DCSortModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCTemplateModel.class)) {
                    ru_zalvero_database_model_DCTemplateModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCScreenComponentModel.class)) {
                    ru_zalvero_database_model_DCScreenComponentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCEntityModel.class)) {
                    ru_zalvero_database_model_DCEntityModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCViewComponentModel.class)) {
                    ru_zalvero_database_model_DCViewComponentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject through the matching proxy, passing update
     * unchanged. A JSONException raised while the proxy reads the object propagates to the caller
     * through the throws clause.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the object-based methods, the class comes from the caller rather than from an
        // instance, so it is validated before routing.
        checkClass(clazz);

        if (clazz.equals(DCRelationshipModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCRelationshipModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCActionModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCActionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCParamModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCParamModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccessModel.class)) {
            return clazz.cast(ru_zalvero_database_model_AccessModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IntObject.class)) {
            return clazz.cast(ru_zalvero_database_model_primitive_IntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCFilterModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCFilterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCRegionModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCRegionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCSortModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCSortModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCTemplateModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCTemplateModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCScreenComponentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCEntityModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCEntityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCViewComponentModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCViewComponentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from a streaming JsonReader through the matching proxy. The reader is
     * passed as is, so its position after the call depends on how far the proxy reads. Any
     * IOException from reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked first, so an unlisted or rejected class fails before the reader is
        // touched.
        checkClass(clazz);

        if (clazz.equals(DCRelationshipModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCRelationshipModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCActionModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCActionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCParamModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCParamModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccessModel.class)) {
            return clazz.cast(ru_zalvero_database_model_AccessModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IntObject.class)) {
            return clazz.cast(ru_zalvero_database_model_primitive_IntObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCFilterModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCFilterModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCRegionModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCRegionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCSortModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCSortModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCTemplateModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCTemplateModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCScreenComponentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCEntityModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCEntityModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCViewComponentModel.class)) {
            return clazz.cast(ru_zalvero_database_model_DCViewComponentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a stored object through its proxy, down to maxDepth. The cache map is passed
     * through, so an object reached more than once during the walk can be tracked by the proxy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This always takes the superclass, with no instanceof test. The input therefore has to be
        // a proxy instance: for a plain unmanaged model object, the superclass is not one of the
        // twelve model classes and the throw at the end is reached.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(DCRelationshipModel.class)) {
            // The proxy is called with 0 as the starting depth and maxDepth as the limit, so every
            // top-level copy begins its walk at depth 0.
            return (E) clazz.cast(ru_zalvero_database_model_DCRelationshipModelRealmProxy.createDetachedCopy((DCRelationshipModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCActionModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCActionModelRealmProxy.createDetachedCopy((DCActionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCParamModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCParamModelRealmProxy.createDetachedCopy((DCParamModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccessModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_AccessModelRealmProxy.createDetachedCopy((AccessModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IntObject.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_primitive_IntObjectRealmProxy.createDetachedCopy((IntObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCFilterModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCFilterModelRealmProxy.createDetachedCopy((DCFilterModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCRegionModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCRegionModelRealmProxy.createDetachedCopy((DCRegionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCSortModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCSortModelRealmProxy.createDetachedCopy((DCSortModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCTemplateModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCTemplateModelRealmProxy.createDetachedCopy((DCTemplateModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCScreenComponentModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCScreenComponentModelRealmProxy.createDetachedCopy((DCScreenComponentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCEntityModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCEntityModelRealmProxy.createDetachedCopy((DCEntityModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCViewComponentModel.class)) {
            return (E) clazz.cast(ru_zalvero_database_model_DCViewComponentModelRealmProxy.createDetachedCopy((DCViewComponentModel) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true. No state or argument affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
