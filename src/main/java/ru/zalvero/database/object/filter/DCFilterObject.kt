/*
 * Defines a filter over stored entities, backed by a DCFilterModel. The filter keeps a list of
 * entity identifiers, a list of nested sub-filters and named params, and its lists are read and
 * written through model-backed property delegates. generate and generateAsync fetch entities
 * through DCContentManager, passing the QueryFilter sub-filters along. They then run every
 * sub-filter's filter in turn and finally restrict and reorder the result by identifiers. save
 * writes sub-filters and identifiers into a model inside RealmUtil.handleTransaction, and Builder
 * assembles a factory-created instance from a type, sub-filters, ids and params.
 */
package ru.zalvero.database.`object`.filter

import android.text.TextUtils

import io.reactivex.Single

import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.DCParamObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.ObjectWithType
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DataDelegates
import ru.zalvero.ng.factory.DCFilterFactory
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

abstract class DCFilterObject : ObjectWithType<DCFilterModel> {

    /**
     * Both generated overloads pass a null type, so the protected constructor leaves whatever type
     * the model already carries.
     */
    @JvmOverloads
    constructor(model: DCFilterModel? = null) : this(model, null)

    abstract fun filter(entities: List<EntityObject>): List<EntityObject>

    /**
     * Appends after the existing sub-filters rather than replacing them, then calls setIsChanged.
     */
    fun addFilters(filters: Collection<DCFilterObject>) {
        this.filters.addAll(filters)
        setIsChanged()
    }

    fun setFilters(filters: Collection<DCFilterObject>) {
        this.filters = filters.toMutableList()
        setIsChanged()
    }

    fun addFilter(filter: DCFilterObject) {
        addFilters(listOf(filter))
    }

    var identifiers: MutableList<Int>
            by Properties.retrievedChangeableList(DCFilterModel::virtualIdentifiers)

    /**
     * Splits on commas, so "3,5," becomes [3, 5]. An empty middle part as in "3,,5", or a part
     * with spaces, makes toInt throw NumberFormatException. Unlike the Collection overload, this
     * one does not call setIsChanged itself.
     */
    fun setIdentifiers(ids: String) {
        this.identifiers = parseIDs(ids).toMutableList()
    }

    fun setIdentifiers(entityIds: Collection<Int>) {
        this.identifiers = entityIds.toMutableList()
        setIsChanged()
    }

    /**
     * Keeps the entities' order, and a repeated entity gives a repeated id.
     */
    fun extractIdentifiers(entities: List<EntityObject>) {
        this.identifiers = entities.map { it.id }.toMutableList()
    }

    private fun parseIDs(ids: String?) : List<Int> {
        // trailing empty parts are dropped, like String.split in Java
        val parts = ids?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: emptyArray()
        // A null input gives an empty list. An empty string splits to [""], which dropLastWhile
        // removes, so it also gives an empty list.
        return parts.map { it.toInt() }
    }

    var filters: MutableList<DCFilterObject>
            by Properties.wrappedChangeableList(DCFilterModel::filters, DCFilterFactory::create)

    protected constructor(model: DCFilterModel?, type: String?) : super(model) {
        if (type != null) {
            this.type = type
        }
    }

    /**
     * With no identifiers it starts from every entity of entityType, wrapping each model in
     * EntityObject; otherwise it starts from the identified entities. The work stays a lazy
     * sequence until toMutableList.
     */
    fun getEntities(): List<EntityObject> {
        val entityType = this.entityType
        val baseData = if (identifiers.isEmpty()) {
            DCContentManager.get(entityType).asSequence().map { EntityObject(it) }
        } else {
            DCContentManager.get(entityType, identifiers).asSequence()
        }

        // Sub-filters narrow the sequence in list order, matched only by their type string. A
        // "relationship" sub-filter keeps entities related to its own entityType and identifiers,
        // and unknown types pass everything through.
        return filters.fold(baseData) { objs, filter ->
            when (filter.type) {
                "relationship" -> {
                    objs.filter { it.hasRelationWith(filter.getString("entityType"), filter.identifiers) }
                }
                "field_existence" -> {
                    objs.filter { it.hasParam(filter.getString("field")) }
                }
                "mine" -> {
                    objs.filter { it.getParam("favorite").bool }
                }
                else -> objs
            }
        }.toMutableList()
    }

    val entityType: String
        get() = getString("entityType")

    /**
     * QueryFilter sub-filters are used twice: once in the content-manager query and again inside
     * subFilter through their filter method.
     */
    fun generate(): List<EntityObject> {
        val origin = generateByEntityType(filters.filterIsInstance<QueryFilter>())
        var filtered = subFilter(origin)
        val filteredIds = identifiers
        // Example: identifiers [5, 2] with filtered holding only entity 2 gives [entity 2].
        if (!filteredIds.isEmpty()) {
            //если фильтр был применен для выборки по фильтрам, то выборка по идентификаторам уже произошла
            val map = filtered.associateBy { it.id }
            // The result follows the order of identifiers: ids missing from filtered are dropped,
            // and a repeated id yields its entity twice.
            filtered = filteredIds.map { map[it] }.filterNotNull()
        }
        return filtered
    }

    /**
     * Does the same steps as generate, but the sub-filtering and identifier ordering run inside
     * Single.map. identifiers is read again at the moment map executes.
     */
    fun generateAsync(): Single<List<EntityObject>> {
        return generateByEntityTypeAsync(filters.filterIsInstance<QueryFilter>()).map<List<EntityObject>> {
            var filtered = subFilter(it)
            val filteredIds = identifiers
            if (!filteredIds.isEmpty()) {
                val map = filtered.associateBy { it.id }
                filtered = filteredIds.map { map[it] }.filterNotNull()
            }
            return@map filtered
        }
    }

    /**
     * Each sub-filter receives the previous one's output. With no sub-filters the input list is
     * returned as is.
     */
    protected fun subFilter(list: List<EntityObject>): List<EntityObject> {
        var filtered = list
        for (filter in filters) {
            filtered = filter.filter(filtered)
        }
        return filtered
    }

    protected fun generateByEntityType(queryFilters: List<QueryFilter>): List<EntityObject> {
        val entityType = this.entityType
        // A blank entityType, including one of only whitespace, queries all entities and ignores
        // identifiers here. generate still applies identifiers afterwards.
        return if (!entityType.isBlank()) {
            DCContentManager.get(entityType, identifiers, queryFilters)
        } else {
            DCContentManager.getEntities(queryFilters)
        }
    }

    protected fun generateByEntityTypeAsync(queryFilters: List<QueryFilter>)
            : Single<List<EntityObject>> {
        val entityType = this.entityType
        return if (!entityType.isBlank()) {
            DCContentManager.getAsync(entityType, identifiers, queryFilters)
        } else {
            DCContentManager.getEntitiesAsync(queryFilters)
        }
    }

    protected fun generateByEntityType(): List<EntityObject> {
        val entityType = this.entityType

        // TextUtils.isEmpty treats a whitespace-only entityType as present, unlike the isBlank
        // checks in the overloads above.
        return if (!TextUtils.isEmpty(entityType)) {
            DCContentManager.get(entityType, identifiers)
        } else {
            DCContentManager.getEntities()
        }
    }

    /**
     * Runs only when isNeedSave is true. An unwrapped filter first gets a new model, so model is
     * set before sub-filters and identifiers are written. super.save runs inside the same
     * transaction.
     */
    override fun save() {
        saveInternal {
            if (isNeedSave()) {
                RealmUtil.handleTransaction {
                    if (!isWrapped()) {
                        wrap(DCFilterModel.newInstance())
                    }
                    model?.let {
                        saveToModel(it::filters, this::filters, it::addFilter)
                        it.virtualIdentifiers = identifiers
                    }
                    super.save()
                }
            }
        }
    }

    override fun prepareToSaveNonWrapped() {
        // Compares the in-memory sub-filters with the model's so that the changed flag is set
        // before the parent's preparation runs.
        determineIsChanged(
                filters,
                model?.filters
        )
        super.prepareToSaveNonWrapped()
    }

    private fun wrapModels(filterModels: Collection<DCEntityModel>): Collection<EntityObject> =
            filterModels.map { EntityObject(it) }

    /**
     * Depth-first search: this filter first, then each sub-filter's subtree in list order. The
     * first match is returned.
     */
    fun getFilterWithType(type: String): DCFilterObject? {
        if (typeIs(type)) {
            return this
        }
        for (filter in filters) {
            filter.getFilterWithType(type)?.let { return it }
        }

        return null
    }

    fun removeFilter(filterType: String) {
        // Removes only direct sub-filters of that type, not nested ones, and writes the result
        // back through the delegate setter.
        filters = filters.filter { it.type != filterType }.toMutableList()
    }

    override fun refreshCache() {
        super.refreshCache()
        // The getter runs through its delegate and the returned value is discarded. Then each
        // sub-filter is refreshed recursively.
        identifiers //simple touch
        for (filter in filters) {
            filter.refreshCache()
        }
    }

    /**
     * Builds a new instance of the same type through the factory. Sub-filters and params are
     * copied recursively, so later changes to the copy's lists do not touch this filter's lists.
     */
    fun copy() : DCFilterObject {
        val copy = DCFilterFactory.create(type)
        copy.identifiers = identifiers.toMutableList()
        copy.filters.addAll(filters.map(DCFilterObject::copy))
        copy.params.addAll(params.map(DCParamObject::copy))
        return copy
    }

    /**
     * For types other than "relationship", a matching type is enough, and params and identifiers
     * are not compared.
     */
    fun isSameFilter(another: DCFilterObject): Boolean {
        if (type != another.type) {
            return false
        }
        if (type == "relationship") {
            return listOf(
                    "entityType",
                    "relType"
            ).all { getString(it) == another.getString(it) }
        }
        return true
    }

    companion object {
        const val VALUE = "value"
    }

    class Builder {

        private var type: String? = null
        private val filters: MutableList<DCFilterObject> = mutableListOf()
        private val ids: MutableList<Int> = mutableListOf()
        private val params: MutableMap<String, Any> = hashMapOf()

        fun setEntityType(entityType: String): DCFilterObject.Builder {
            params["entityType"] = entityType
            return this
        }

        fun setType(type: String): DCFilterObject.Builder {
            this.type = type
            // When no user is logged in, a "content" filter gets a FilterKey sub-filter that keeps
            // only entities whose isPrivate is not true.
            if ("content" == type &&
                    !DataDelegates.User.isLoggedIn()) {
                filters.add(
                    FilterKey(null).apply {
                        set("key", "isPrivate")
                        set("valueType", "boolean")
                        set("operator", "!=")
                        set(VALUE, true)
                    }
                )
            }
            return this
        }

        fun withIds(ids: Collection<Int>?): DCFilterObject.Builder {
            // A null collection is ignored, and repeated calls accumulate ids.
            ids?.apply { this@Builder.ids.addAll(ids) }
            return this
        }

        fun addParam(key: String, value: Any): DCFilterObject.Builder {
            params[key] = value
            return this
        }

        fun addFilter(subFilter: DCFilterObject): DCFilterObject.Builder {
            this.filters.add(subFilter)
            return this
        }

        fun build(): DCFilterObject {
            // If setType was never called, the factory receives null. Params are applied last,
            // after sub-filters and ids.
            val createdFilter = DCFilterFactory.create(this.type)
            createdFilter.addFilters(filters)
            // An empty ids list leaves identifiers empty, so getEntities starts from every entity
            // of the type.
            createdFilter.setIdentifiers(ids)
            params.forEach { (first, second) -> createdFilter.set(first, second) }

            return createdFilter
        }
    }

}
