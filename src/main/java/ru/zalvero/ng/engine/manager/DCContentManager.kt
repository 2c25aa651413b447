/*
 * Reads content stored in the default Realm (entities, screen and view components, templates) and
 * wraps the models in object classes. Every query starts from where, which takes a Realm from
 * Realm.getDefaultInstance(). Entity queries go through whereEntity or whereEntityType, which add
 * the shared RealmQueryKt restrictions. Most entity lookups then pass the models through
 * filterAccess before wrapping them as EntityObject. Lookups by an id list are reordered by
 * sortByIds to follow the order of the ids given.
 */
package ru.zalvero.ng.engine.manager

import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCScreenComponentModel
import ru.zalvero.database.model.DCTemplateModel
import ru.zalvero.database.model.DCViewComponentModel
import ru.zalvero.database.model.ModelWithType
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCTemplateObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.QueryFilter
import ru.zalvero.ng.engine.manager.QueryKt.filterAccessModel
import ru.zalvero.util.RealmUtil

object DCContentManager {

    /**
     * Closes the Realm once the block returns, so the block should turn live query results into
     * plain values, such as a Boolean, before it ends.
     */
    private fun <T> withRealm(block: Realm.() -> T?): T? =
        Realm.getDefaultInstance().let { realm ->
            block(realm).also {
                realm.close()
            }
        }

    fun getViewComponents() =
        where(DCViewComponentModel::class.java)
            .findAll()
            .map(::DCViewComponentObject)

    @JvmStatic
    fun <T : ModelWithType> filterAccess(models: List<T>): List<T> = filterAccessModel(models)

    fun getEntities() = EntityObject.mapModelsToObjects(
        filterAccess(
            whereEntity()
                .findAll()
        )
    )

    fun getEntities(filters: List<QueryFilter>) = EntityObject.mapModelsToObjects(
        filterAccess(
            whereEntity()
                .apply { filters.forEach { filter -> filter.filter(this) } }
                .findAll()
        )
    )

    /**
     * The async query first emits a result that is not loaded yet. The isLoaded filter skips it,
     * and firstOrError takes the first loaded result and then ends the stream, so the Single emits
     * one snapshot rather than following later changes.
     */
    fun getEntitiesAsync(filters: List<QueryFilter>): Single<List<EntityObject>> =
        whereEntity()
            .apply { filters.forEach { filter -> filter.filter(this) } }
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .map { filterAccess(it) }
            .map { EntityObject.mapModelsToObjects(it) }
            .firstOrError()

    @JvmStatic
    operator fun get(type: String?, id: Int): EntityObject? =
        getModel(type, id)?.let(::EntityObject)

    /**
     * Returns the raw model without filterAccess, unlike most entity lookups here.
     */
    fun getModel(type: String?, id: Int) =
        whereEntityType(type)
            .equalTo("id", id)
            .findFirst()

    @JvmStatic
    fun <T : RealmObject> where(clazz: Class<T>): RealmQuery<T> = Realm.getDefaultInstance().where(clazz)

    @JvmStatic
    fun <T : RealmObject> whereType(type: String?, clazz: Class<T>): RealmQuery<T> =
        where(clazz).equalTo("type", type)

    /**
     * Applies the same RealmQueryKt restrictions as whereEntity and also matches the "type" field
     * against type.
     */
    fun whereEntityType(type: String?): RealmQuery<DCEntityModel> =
        RealmQueryKt.filterOnlyIds(RealmQueryKt.filterProgram(whereType(type, DCEntityModel::class.java)))

    fun whereEntity(): RealmQuery<DCEntityModel> = RealmQueryKt.filterOnlyIds(RealmQueryKt.filterProgram(where(DCEntityModel::class.java)))

    @JvmStatic
    operator fun get(type: String?): List<DCEntityModel> = whereEntityType(type).findAll()

    fun getObjects(type: String?) = EntityObject.mapModelsToObjects(filterAccess(get(type)))

    fun getEntities(type: String?): List<EntityObject> {
        return filterAccess(get(type)).map { EntityObject(it) }
    }

    /**
     * Skips filterAccess, so entities of the type come back even when the access check would
     * remove them.
     */
    fun getEntitiesNoCheckAccess(type: String?) = get(type).map(::EntityObject)

    @JvmStatic
    operator fun get(
        type: String?,
        ids: Collection<Int?>?
    ): List<EntityObject> {
        // A null or empty ids does not give an empty result here. It falls back to every entity of
        // the type, so callers who want an empty list should use getOrEmptyList.
        return if (!ids.isNullOrEmpty()) {
            EntityObject.mapModelsToObjects(
                filterAccess(
                    whereEntityType(type)
                        .`in`("id", ids.toTypedArray())
                        .findAll()
                )
            ).sortByIds(ids)
        } else {
            getEntities(type)
        }
    }

    // Orders the entities by the position of their id in ids; unknown ids go first.
    internal fun List<EntityObject>.sortByIds(ids: Collection<Int?>?): List<EntityObject> {
        if (ids.isNullOrEmpty()) return this
        val posMap = ids.mapIndexed { idx, value -> value to idx }.toMap()
        // Stable sort: with ids [5, 3], an entity with id 7 maps to 0, the same key as id 5. It
        // therefore keeps its original place among the position-0 entries rather than moving ahead
        // of them.
        return sortedBy { posMap[it.id] ?: 0 }
    }

    fun getOrEmptyList(type: String, ids: Collection<Int?>?): List<EntityObject> {
        return if (ids.isNullOrEmpty()) ArrayList() else {
            get(type, ids)
        }
    }

    operator fun get(type: String, filters: List<QueryFilter>): List<EntityObject> {
        return get(type, null, filters)
    }

    fun get(type: String, ids: Collection<Int?>?, filters: List<QueryFilter>):
            List<EntityObject> {

        // With null or empty ids, no id restriction is added and only the filters narrow the
        // query. In that case sortByIds returns the list unchanged.
        return whereEntityType(type).apply {
            if (!ids.isNullOrEmpty()) {
                `in`("id", ids.toTypedArray())
            }
            filters.forEach { filter -> filter.filter(this) }
        }
            .findAll()
            .let { filterAccess(it) }
            .let { EntityObject.mapModelsToObjects(it).sortByIds(ids) }
    }

    fun getAsync(
        type: String, ids: Collection<Int?>?,
        filters: List<QueryFilter>
    ): Single<List<EntityObject>> {
        return whereEntityType(type).apply {
            if (!ids.isNullOrEmpty()) {
                `in`("id", ids.toTypedArray())
            }
            filters.forEach { filter -> filter.filter(this) }
        }
            .findAllAsync().asFlowable()
            .filter { it.isLoaded }
            .map { filterAccess(it) }
            .map { EntityObject.mapModelsToObjects(it) }
            .map { it.sortByIds(ids) }
            .firstOrError()
    }

    /**
     * Matches on generatedId rather than id. The results are not reordered to follow generatedIds.
     */
    operator fun get(generatedIds: Collection<Int>): Collection<EntityObject> =
        whereEntity()
            .`in`("generatedId", generatedIds.toTypedArray())
            .findAll()
            .let { EntityObject.mapModelsToObjects(filterAccess(it)) }

    @JvmStatic
    fun getByGeneratedId(id: Int?): DCEntityModel? =
        whereEntity().equalTo("generatedId", id).findFirst()

    @JvmStatic
    fun getScreenComponent(id: Long): DCScreenComponentObject? {
        return where(DCScreenComponentModel::class.java)
            .equalTo("id", id)
            .findFirst()
            ?.let(::DCScreenComponentObject)
    }

    @JvmStatic
    fun getScreenComponent(id: Int): DCScreenComponentObject? = getScreenComponent(id.toLong())

    fun getScreenComponentByGeneratedId(generatedId: Int?): DCScreenComponentObject? {
        return where(DCScreenComponentModel::class.java)
            .equalTo("generatedId", generatedId)
            .findFirst()
            ?.let(::DCScreenComponentObject)
    }

    @JvmStatic
    fun getTemplate(id: Long) =
        where(DCTemplateModel::class.java)
            .equalTo("id", id)
            .findFirst()?.let(::DCTemplateObject)

    @JvmStatic
    fun getTemplate(name: String) =
        where(DCTemplateModel::class.java)
            .equalTo("name", name)
            .findFirst()?.let(::DCTemplateObject)

    @JvmStatic
    fun getImage(id: Int) = get("image", id)

    @JvmStatic
    fun hasDataInDb(): Boolean =
        withRealm {
            !where(DCScreenComponentModel::class.java)
                .findAll()
                .isEmpty()
        } == true


    fun hasFavoritesInterceptions(event: EntityObject) =
        RealmUtil.hasIntersectionsFavoriteEvents(event)

    @JvmStatic
    fun getRelatedEntityGeneratedId(entity: EntityObject, relatedType: String): Int {
        // Uses only the first related entity. It returns 0 when there is no related entity of that
        // type or when its generatedId is null.
        return entity.getRelated(relatedType).firstOrNull()?.generatedId ?: 0
    }

}
