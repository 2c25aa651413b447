/*
 * Builds a list of entity objects for a collection component and keeps it filtered, sorted and
 * converted into child components. Data comes from entities embedded in the view-component object,
 * from static filters and from a remote request URL, and the remote part is cached in Realm under
 * URL markers. The reactive path starts at update(), which pushes into updateTrigger; generateData
 * runs, and the result passes through maybe filters, a one-time hand-off to the parent, dynamic
 * filters, auth filtering and the sorter before onRebuild stores it. Dynamic filters and the
 * sorter are held in BehaviorSubjects, so changing either re-runs only the later stages on the
 * last fetched data. applyFiltersAndSort is a separate synchronous path that chooses its source by
 * dataStatus.
 */
package ru.zalvero.ng.engine.component.collection

import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmResults

import timber.log.Timber

import ru.zalvero.base.util.track
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.database.`object`.filter.FilterAccess
import ru.zalvero.database.`object`.filter.FilterContent
import ru.zalvero.database.`object`.filter.FilterProgram
import ru.zalvero.database.`object`.sort.DCSortObject
import ru.zalvero.database.`object`.sort.NoSortObject
import ru.zalvero.database.`object`.sort.Sorter
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.type.CollectionType
import ru.zalvero.util.type.ComplexCollectionType
import ru.zalvero.util.type.SimpleCollectionType

/**
 * Subclasses change generation, mapping and filtering by overriding the open methods. The
 * component object must be a DCViewComponentObject, because init and several methods cast it with
 * as, which throws otherwise.
 */
abstract class DCCollectionComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    /**
     * Written by defineListType() and by the static-filter branch of applyFiltersAndSort. It stays
     * null when no entity type can be determined.
     */
    protected var collectionType: CollectionType? = null // TODO определиться что здесь делать!
        private set
    /**
     * Makes emitContentIfNotEmitted hand data to the parent only once. onDataStatusChanged clears
     * it again.
     */
    protected var notifiedAlready = false
    /**
     * Emits each batch passed to addData. Through setData this is always the whole new list.
     */
    val onDataUpdated = PublishSubject.create<Collection<EntityObject>>()

    /**
     * Selects the source and the static-filter step inside applyFiltersAndSort.
     */
    protected var dataStatus: DataStatus = DataStatus.READY
    val components = ArrayList<DCViewComponentObject>()
    /**
     * Holds the current result after filtering and sorting. setData replaces it and addData
     * extends it.
     */
    protected val entities = ArrayList<EntityObject>() // TODO: or NOT TODO? похоже на дублирование данных из display
    protected val staticFilters = ArrayList<DCFilterObject>()
    /**
     * Filled only in init with a FilterProgram and a FilterAccess. These are applied before any
     * data is handed to the parent.
     */
    private val maybeFilters = ArrayList<DCFilterObject>()
    /**
     * Changed in place by interceptNewDynamicFilters. The same list instance is what the subject
     * below carries.
     */
    private val dynamicFilters = ArrayList<DCFilterObject>()
    /**
     * Each onNext passes the same mutable list, so the value works only as a signal that makes
     * createDataSource re-run filterByDynamicFilters on its last data.
     */
    internal val dynamicFiltersObservable = BehaviorSubject.createDefault<List<DCFilterObject>>(dynamicFilters)
    private var sortObject: Sorter = NoSortObject()
    /**
     * This subject has no default value, but init calls setSorter before any subscription exists.
     * The sort stage in createDataSource therefore receives a sorter at once.
     */
    private val sortObjectObservable = BehaviorSubject.create<Sorter>()
    /**
     * Fed by onDataFromContent and keeps the latest list for subclasses to observe.
     */
    protected val dataFromContentObservable = BehaviorSubject.create<List<EntityObject>>()

    /**
     * Starts with a value, so the first subscription to createDataSource fetches data without
     * waiting for update().
     */
    protected val updateTrigger = BehaviorSubject.createDefault(Unit)

    init {
        // viewComponents are the fixed children, and getData appends them after the components
        // built from entities.
        mComponentObject.let { it as DCViewComponentObject }.apply {
            components.addAll(viewComponents)
            maybeFilters.addAll(listOf(
                    FilterProgram(),
                    FilterAccess()))
            staticFilters.addAll(filters)
            // A missing sort becomes NoSortObject, so sortObject is never null and the sorter
            // subject always has a value.
            setSorter(sort ?: NoSortObject())
        }
    }
    //<editor-fold desc="Data generation">


    protected open fun generateByStaticFilters(): List<EntityObject> = staticFilters.asSequence()
            .map { it.generate() }
            .flatMap { it.asSequence() }
            .toList()

    /**
     * Метод преобразует сущности к компонентам и предоставляет их отображению
     */
    @JvmOverloads
    protected open fun getData(entities: List<EntityObject> = this.entities): List<@JvmWildcard DCComponent> {
        // Components built from entities come first. The fixed view components are then appended
        // in their stored order.
        val items = mapEntitiesToComponents(entities).asSequence().filterIsInstance<DCComponent>().toMutableList()
        items.addAll(mapViewComponentsToComponents(this.components))
        return items
    }

    //</editor-fold>

    //<editor-fold desc="DCComponent">

    //<editor-fold desc="Logic">

    protected open fun mapViewComponentsToComponents(
            viewComponents: List<DCViewComponentObject>
    ): List<@JvmWildcard DCComponent> = viewComponents.map { createItem(it) }.toMutableList()

    /**
     * Every child is created with this collection as its parent.
     */
    protected open fun createItem(viewComponent: DCViewComponentObject): DCComponent = ComponentManager.createComponent(
            viewComponent,
            this
    )

    //</editor-fold>

    //<editor-fold desc="Lifecycle">

    /**
     * Подписывает пересборку компонента на изменения данных
     */
    override fun onViewCreated(v: View) {
        // The pipeline is built only once a view exists, and its disposable is handed to connect.
        super.onViewCreated(v)
        Log.d("lol", "подписка $componentObject")
        // Results are observed on the main thread before onRebuild touches the entity list. An
        // error reaching the error handler is only logged, and it ends this subscription.
        createDataSource()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRebuild(it) },
                        { Timber
                                .e(it) }
                )
                .apply { connect(this) }

    }

    protected open fun onRebuild(entities: List<EntityObject>) {
        Log.d("lol", "ребилд $componentObject")
        // setData replaces the entities and emits onDataUpdated, and only then is the collection
        // type derived from the new list.
        setData(entities)
        defineListType()
    }

    //</editor-fold>

    protected open fun updateTrigger(): Observable<Unit> {
        return updateTrigger
    }

    fun update() {
        // Because onDataUpdated uses switchMapSingle, a trigger sent while a generation is still
        // running drops that result and starts a new generation.
        updateTrigger.onNext(Unit)
    }

    protected open fun onDataUpdated(): Observable<List<EntityObject>> {
        // Only the Single for the latest trigger reaches subscribers. Logging here runs once per
        // trigger.
        return updateTrigger()
                .doOnNext { Log.d("lol", "апдейт триггер $componentObject") }
                .switchMapSingle {generateData() }
    }

    protected open fun createDataSource(): Observable<List<EntityObject>> {
        // Stage order matters. Maybe filters run before the parent hand-off, so the parent never
        // sees entities those filters drop. Dynamic filters and the sorter are switchMapped on
        // BehaviorSubjects, so a new data list immediately replays the current filters and sorter.
        // A later filter or sorter change reprocesses the last list without a new fetch.
        return onDataUpdated()
                .map { filterByMaybeFilters(it) }
                .doOnNext { emitContentIfNotEmitted(it) }

                .switchMap { data ->
                    dynamicFiltersObservable
                            .map { filterByDynamicFilters(data) }
                }
                .map { filterAuthSpecificEntities(it) }
                .switchMap { data ->
                    sortObjectObservable
                            .map { it.sort(data) }
                }


    }

    protected open fun generateData(): Single<List<EntityObject>> {
        // Local data is built synchronously when the trigger arrives. The remote Single is only
        // subscribed afterwards.
        val localData = generateLocal()
        return generateRemote()
                .map { distinctData(it, localData) }
    }

    private fun generateLocal(): MutableList<EntityObject> {
        return mutableListOf<EntityObject>()
                .apply {
                    addAll(generateFromEntities())
                    addAll(generateByStaticFilters())
                }
    }

    /**
     * Cases: remote empty and local non-empty gives local; remote non-empty and local empty gives
     * remote; both non-empty gives the merge; both empty goes through the merge and yields an
     * empty list.
     */
    protected open fun distinctData(
            remote: List<EntityObject>,
            local: List<EntityObject>
    ): List<EntityObject> {
        val data: List<EntityObject>
        if (remote.isEmpty() || local.isNotEmpty()) {
            data = if (remote.isEmpty() && local.isNotEmpty()) {
                local
            } else {
                distinctDataWithPriorityFromServer(remote, local)
            }
        } else {
            data = remote
        }
        return data
    }

    private fun distinctDataWithPriorityFromServer(
            remote: List<EntityObject>,
            local: List<EntityObject>
    ): List<EntityObject> {
        // The key is id and type joined by a space. Remote entries come first, so they win over
        // local ones. For example, remote [A(1,news)] and local [B(1,news), C(2,news)] give [A,
        // C]. Duplicates inside either list are dropped as well.
        val set = HashSet<String>()
        val result = mutableListOf<EntityObject>()
        (remote + local).forEach { data ->
            if (set.add("${data.id} ${data.type}")) {
                result.add(data)
            }
        }
        return result
    }

    /**
     * Entities of type request are excluded here because they only describe the remote source that
     * generateRemoteUrl reads.
     */
    private fun generateFromEntities(): List<EntityObject> = (mComponentObject as DCViewComponentObject)
            .entities
            .filter { !it.typeIs("request") }

    protected open fun generateRemote(
            limit: Int? = null,
            offset: Int? = null
    ): Single<List<EntityObject>> {
        // With no request entity the URL is null, so no network call is made and an empty list is
        // returned.
        val url = generateRemoteUrl(limit, offset)
        return url?.let { getDataRemote(it) }
                ?: Single.just(emptyList())
    }

    /**
     * Only the first request entity is used. With url "/items", limit 20 and offset 40 the result
     * is "/items?limit=20&offset=40". If either value is null, the bare url is returned.
     */
    protected open fun generateRemoteUrl(limit: Int? = null, offset: Int? = null): String? {
        return (mComponentObject as DCViewComponentObject)
                .entities
                .firstOrNull { it.typeIs("request") }
                ?.let { request ->
                    val url = request.getString("url")
                    if (limit != null && offset != null) "$url?limit=$limit&offset=$offset" else url
                }
    }

    private fun generateByStaticFiltersAsync(): Single<List<EntityObject>> {
        // flatMapSingle merges the filters' Singles, so the lists are concatenated in completion
        // order, not in filter order.
        return Observable
                .fromIterable(staticFilters)
                .flatMapSingle { it.generateAsync() }
                .toList()
                .map { it.flatten() }
    }

    private fun regulateByDynamicFilters(): Boolean {
        val parentComponent = parentComponent
        // True only when the parent is a DCScreenComponent that has at least one region containing
        // a date_changer component.
        return if (parentComponent is DCScreenComponent) {
            val regions = parentComponent.regions
            regions != null && regions.isNotEmpty() &&
                    regions
                            .any { it.containsComponent("date_changer") }
            // TODO: избыточная проверка
        } else {
            false
        }
    }


    open fun onAsyncDataError(throwable: Throwable) {
        // Setting LOADED makes applyFiltersAndSort keep its input instead of applying static
        // filters.
        onDataStatusChanged(DataStatus.LOADED)
    }
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="DCCollectionComponent">

    //<editor-fold desc="Logic">

    fun addSortObject(new: DCSortObject) {
        // With no real sorter yet, the new one becomes the head. Otherwise it is attached to the
        // last sorter in the internalSort chain.
        var current = sortObject
        if (current is NoSortObject) {
            sortObject = new
        } else {
            while (current.internalSort != null) {
                current = current.internalSort!!
            }
            current.internalSort = new
        }
        // The head is emitted even when only the chain tail changed, so the sort stage in
        // createDataSource re-sorts the last data.
        sortObjectObservable.onNext(sortObject)
    }

    fun setSorter(sorter: Sorter) {
        // Unlike addSortObject, this replaces the whole chain.
        sortObject = sorter
        sortObjectObservable.onNext(sortObject)
    }

    fun addDynamicFilter(newFilter: DCFilterObject) {
        val filters = mutableListOf<DCFilterObject>()
        filters.add(newFilter)
        handleNewDynamicFilters(filters)
    }

    open fun rebuild() {
        // Re-runs the synchronous path on the current entity list.
        applyFiltersAndSort(entities)
    }

    private fun emitContentIfNotEmitted(data: List<EntityObject>) {
        // The parent is notified only when useDataFromContent is false and no notification has
        // happened yet. It receives a mutable copy.
        if (!componentObject.getBoolean("useDataFromContent", false)) {
            if (!notifiedAlready) {
                notifiedAlready = true
                parentComponent?.onDataFromContent(data.toMutableList())
            }
        }
    }

    protected fun applyFiltersAndSort(entities: List<EntityObject>) {
        var data: List<EntityObject> = ArrayList()

        // With static filters and READY status, the argument is ignored and data is regenerated
        // from the static filters. The collection type comes from the generated list before any
        // filtering.
        if (staticFilters.isNotEmpty() && dataStatus == DataStatus.READY) {
            if (dataStatus == DataStatus.READY) {
                val generated = generateByStaticFilters().toMutableList()
                val filteredByMaybe = filterByMaybeFilters(generated)
                emitContentIfNotEmitted(filteredByMaybe)
                collectionType = defineListType(generated)

                data = sort(filterByDynamicFilters(filteredByMaybe))

            }
        } else {
            // Reached when there are no static filters or the status is not READY. READY and
            // LOADED keep the input as it is, and LOADING applies the static filters first.
            data = entities.toMutableList()

            data = if (dataStatus == DataStatus.READY || dataStatus == DataStatus.LOADED) {
                data
            } else {
                filterByStaticFilters(data)
            }

            data = filterByMaybeFilters(data)

            emitContentIfNotEmitted(data)

            data = sort(filterByDynamicFilters(data))
        }

        if (shouldFilterAuthEntities()) {
            data = filterAuthSpecificEntities(data)
        }
        // Unlike onRebuild, defineListType() is not called here, so collectionType changes only in
        // the static branch.
        setData(data)
    }

    override fun onDataFromContent(entities: List<EntityObject>) {
        dataFromContentObservable.onNext(entities)
    }

    private fun filterAuthSpecificEntities(
            sortedData: List<EntityObject>
    ): List<EntityObject> {
        // Removes entities whose flag conflicts with the login state. For example, an entity with
        // isAuthorizedOnly true is dropped while logged out, and one with isAnonymousOnly true is
        // dropped while logged in. Entities with neither parameter always stay.
        return if (shouldFilterAuthEntities()) sortedData - sortedData.filter { entity ->
            val isAuthOnly = entity.hasParam("isAuthorizedOnly") ||
                    entity.hasParam("isAnonymousOnly")
            val authOnlyError = entity.getBoolean("isAuthorizedOnly",
                    false) && !DCUserManager.isLoggedIn()
            val anonymousOnlyError = entity.getBoolean("isAnonymousOnly",
                    false) && DCUserManager.isLoggedIn()
            isAuthOnly && (anonymousOnlyError || authOnlyError)
        } else {
            sortedData
        }
    }

    //</editor-fold>

    protected open fun shouldFilterAuthEntities() = true

    //</editor-fold>

    //<editor-fold desc="API & Lifecycle">

    /**
     * Подписывает компонент на фильтры
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every filter list from the filter manager goes through handleNewDynamicFilters. The
        // subscription is tracked by this component.
        outputContext.filterManager.filters
                .subscribe(
                        { handleNewDynamicFilters(it) },
                        { Timber.e(it) }
                )
                .track(this)
    }

    /**
     * Точка перехвата новых фильтров
     */
    protected open fun interceptNewDynamicFilters(filters: List<DCFilterObject>) {
        // An empty list changes nothing and emits nothing.
        if (filters.isNotEmpty()) {
            filters
                    .forEach { newFilter ->
                        val index = dynamicFilters.indexOfFirst { oldFilter -> oldFilter.isSameFilter(newFilter) }
                        // A filter matching an existing one by isSameFilter replaces it, or
                        // removes it if it carries IS_DELETE_FILTER. An unmatched delete filter is
                        // ignored, and an unmatched normal filter is appended.
                        val isDelete = newFilter.getBoolean("IS_DELETE_FILTER", false)
                        if (index > -1) {
                            if (isDelete) {
                                dynamicFilters.removeAt(index)
                            } else {
                                dynamicFilters[index] = newFilter
                            }
                        } else if (!isDelete) {
                            dynamicFilters.add(newFilter)
                        }
                    }
            // One emission is sent per batch, not per filter, so the pipeline filters again once.
            dynamicFiltersObservable.onNext(dynamicFilters)

        }
    }

    /**
     * Hook that subclasses can override to react to new filters; by default it only applies them.
     */
    protected open fun handleNewDynamicFilters(filters: List<DCFilterObject>) {
        interceptNewDynamicFilters(filters)
    }

    protected fun filterByMaybeFilters(entities: List<EntityObject>): List<EntityObject> {
        return filterByFilters(entities, maybeFilters)
    }

    protected fun filterByDynamicFilters(entities: List<EntityObject>): List<EntityObject> {
        return filterByFilters(entities, dynamicFilters)
    }

    protected fun filterByStaticFilters(entities: List<EntityObject>): List<EntityObject> {
        return filterByFilters(entities, staticFilters)
    }

    protected open fun sort(entities: List<EntityObject>): List<EntityObject> {
        // The sorter receives the current output context before every sort.
        sortObject.updateContext(outputContext)
        return sortObject.sort(entities)
    }
    //</editor-fold>


    //<editor-fold desc="Data manipulation">

    protected open fun mapEntitiesToComponents(): List<@JvmWildcard DCComponent> = mapEntitiesToComponents(entities)

    protected open fun mapEntitiesToComponents(entities: List<EntityObject>): List<@JvmWildcard DCComponent> {
        // Each entity is wrapped in its own DCViewComponentObject and then built through
        // createItem like the fixed children.
        return entities.map { DCViewComponentObject(it) }.let { mapViewComponentsToComponents(it) }
    }

    open fun setData(entities: List<EntityObject>) {
        this.entities.clear()
        // Clearing first means onDataUpdated receives the complete list.
        addData(entities)
    }

    open fun addData(entities: List<EntityObject>) {
        this.entities.addAll(entities)
        // Emits only the added batch, not the whole accumulated list.
        onDataUpdated.onNext(entities)
    }

    protected fun clear() {
        entities.clear()
    }
    // TODO неявно определяет тип коллекции

    fun defineListType(): CollectionType? {
        // With no entities the type comes from the static content filters; otherwise it comes from
        // the distinct types of the entities. The result is stored in collectionType.
        return if (entities.isEmpty()) {
            defineListTypeByFilters()
        } else {
            defineListType(entities)
        }.also {
            collectionType = it
        }
    }

    private fun defineListTypeByFilters(): CollectionType? {
        return if (staticFilters.isNotEmpty()) {
            // Types are not de-duplicated here, so two FilterContent filters with type news give a
            // ComplexCollectionType of [news, news].
            val contentFilters = staticFilters.filterIsInstance<FilterContent>()
            if (contentFilters.isNotEmpty()) {
                contentFilters
                        .map { it.entityType }
                        .toList()
                        .let {
                            when {
                                it.isEmpty() -> null
                                it.size == 1 -> SimpleCollectionType(it.first())
                                else -> ComplexCollectionType(it)
                            }
                        }
            } else {
                null
            }
        } else {
            null
        }
    }

    protected fun onDataStatusChanged(status: DataStatus) {
        // The flag is cleared whenever the status being replaced is LOADED, so the next data
        // flowing through is handed to the parent again.
        if (dataStatus == DataStatus.LOADED) {
            notifiedAlready = false
        }
        dataStatus = status
    }

    //</editor-fold>

    //<editor-fold desc="Utils">

    private fun getDataRemote(url: String): Single<List<EntityObject>> {
        // The cache for this url is cleared once the new response is parsed, so stale entries do
        // not survive; the entities just parsed stay, as the parser reuses a cached one of the
        // same type and id. onErrorReturn catches both request and parse failures and falls back
        // to the cached entities. Those entities are then saved again with the same markers.
        return getContentFromApi(url)
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> parseResponse(response, url) }
                .doOnSuccess { clearCacheFor(url, it) }
                .onErrorReturn {
                    getCachedEntities(url).map { EntityObject(it) }
                }
                .doOnSuccess { createCacheFor(url, it) }
    }

    protected open fun getContentFromApi(url: String): Single<JsonObject> {
        return ZalveroApiManager.getContentByPath(url)
    }

    private fun clearCacheFor(url: String, kept: List<EntityObject>) {
        // Runs inside a Realm transaction. It deletes cached models for this URL whose type and id
        // match none of the kept entities.
        RealmUtil.handleTransaction {
            getCachedEntities(url).filter { model -> kept.none { it.type == model.type && it.id == model.id } }
                    .forEach { model -> model.delete() }
        }
    }

    private fun createCacheFor(url: String, entities: List<EntityObject>) {
        entities.forEach { entity ->
            entity.set(PARAM_IS_REMOTE, true)
            entity.set(PARAM_REMOTE_URL, url)
            entity.save()
        }
    }

    private fun parseResponse(response: JsonObject, url: String): List<EntityObject> {
        // An array under data is parsed as a list of entities; an object is mapped together with
        // the URL; a missing data member gives an empty list.
        val models = response["data"]?.let { data ->
            ZalveroNgWrapper().run {
                if (data.isJsonArray) {
                    parseEntitiesOutside(data.asJsonArray.map { it.asJsonObject }, "")
                } else {
                    mapJsonToEntitiesOutside(data.asJsonObject, url)
                }
            }
        } ?: mutableListOf()
        return EntityObject.mapModelsToObjects(models)
    }

    private fun getCachedEntities(url: String): RealmResults<DCEntityModel> {
        // Matches models that have both the remote flag set and this exact URL.
        val query = Realm.getDefaultInstance().where(DCEntityModel::class.java)
        RealmUtil.addFilterByParam(query, PARAM_IS_REMOTE, true)
        RealmUtil.addFilterByParam(query, PARAM_REMOTE_URL, url)
        return query.findAll()
    }

    //</editor-fold>

    protected open fun onAsyncDataLoaded() {

    }

    protected open fun onRebuildError(err: Throwable) {

    }

    /**
     * READY: static filters regenerate data. LOADING: the input is narrowed by static filters.
     * LOADED: the input is kept, and leaving this state re-arms the parent hand-off.
     */
    enum class DataStatus {
        READY, LOADING, LOADED
    }

    object TypeOfGrouping {
        const val ALPHABET = "alphabet"
        const val PARENT = "parent"
        const val USER = "user"
    }

    companion object {
        /**
         * Shared by createCacheFor and getCachedEntities, so cache writes and reads use the same
         * keys.
         */
        private const val PARAM_IS_REMOTE = "PARAM_IS_REMOTE"

        private const val PARAM_REMOTE_URL = "PARAM_REMOTE_URL"
        private const val COMPLEX_LIST_TYPE = "complexListType"

        @JvmStatic
        fun defineListType(entities: Collection<EntityObject>): CollectionType? {

            // Distinct entity types decide the result. For example, [news, news, event] gives
            // ComplexCollectionType(news, event), a single type gives SimpleCollectionType and an
            // empty input gives null.
            return entities
                    .map { it.type }
                    .distinct()
                    .let {
                        when {
                            it.isEmpty() -> null
                            it.size == 1 -> SimpleCollectionType(it.first())
                            else -> ComplexCollectionType(it)
                        }
                    }
        }

        private fun filterByFilters(
                entities: List<EntityObject>,
                filters: List<DCFilterObject>
        ): List<EntityObject> {
            // Works on a copy, and each filter receives the previous filter's output. With no
            // filters, the copy is returned unchanged.
            var data: List<EntityObject> = ArrayList(entities)
            for (filter in filters) {
                data = filter.filter(data)
            }
            return data
        }
    }
}
