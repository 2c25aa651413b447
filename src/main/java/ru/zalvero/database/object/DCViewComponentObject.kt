/*
 * Wraps a DCViewComponentModel in an editable object whose lists and single values are delegated
 * through Properties helpers, each pairing a model property with a converter that builds the
 * wrapper type. Callers change the wrapped lists through the add and set methods, which also flag
 * the object as changed. save() runs inside RealmUtil.handleTransaction: it creates a model if
 * none is wrapped, writes every wrapped list and value back into it, then calls the base save.
 * refreshCache() passes down to child wrappers, recursing into nested view components, and the
 * companion holds the string names of view component kinds.
 */
package ru.zalvero.database.`object`

import ru.zalvero.database.model.DCViewComponentModel
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.database.`object`.sort.DCSortObject
import ru.zalvero.ng.factory.DCFilterFactory
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCViewComponentObject : DCComponentObject<DCViewComponentModel> {
    var entities by Properties.wrappedChangeableList(DCViewComponentModel::entities, ::EntityObject)

    var regions by Properties.wrappedChangeableList(DCViewComponentModel::regions, ::DCRegionObject)

    /**
     * Filters are built through DCFilterFactory.create rather than a constructor, so the factory
     * picks the concrete filter wrapper for each model element.
     */
    var filters by Properties.wrappedChangeableList(DCViewComponentModel::filters, DCFilterFactory::create)

    /**
     * filterViewmodes elements are wrapped as EntityObject, the same wrapper type used for
     * entities.
     */
    var filterViewmodes by Properties.wrappedChangeableList(
        DCViewComponentModel::filterViewmodes,
        ::EntityObject,
    )

    /**
     * Each child is itself a DCViewComponentObject, so this property forms a tree that save() and
     * refreshCache() walk recursively.
     */
    var viewComponents by Properties.wrappedChangeableList(
        DCViewComponentModel::viewComponents,
        ::DCViewComponentObject,
    )

    /**
     * Single-value wrappers are nullable, which is why refreshCache reaches them with safe calls.
     */
    var sort by Properties.wrappedChangeable(
        DCViewComponentModel::sort,
        ::DCSortObject,
        null,
    )

    var filter by Properties.wrappedChangeable(
        DCViewComponentModel::filter,
        DCFilterFactory::create,
        null,
    )

    /**
     * Maps the model's screenComponentObject field under the shorter name screenComponent.
     */
    var screenComponent by Properties.wrappedChangeable(
        DCViewComponentModel::screenComponentObject,
        ::DCScreenComponentObject,
        null,
    )

    /**
     * Takes either a model or an entity; each public constructor fills exactly one of them and
     * passes null for the other.
     */
    private constructor(model: DCViewComponentModel?, entity: EntityObject?) : super(model, entity)

    /**
     * JvmOverloads also gives Java callers a no-argument constructor; with a null model, save()
     * creates a fresh model before writing.
     */
    @JvmOverloads
    constructor(model: DCViewComponentModel? = null) : this(model, null)

    constructor(entity: EntityObject?) : this(null, entity)

    /**
     * addAll changes the list in place without going through the property setter, so the change is
     * flagged explicitly.
     */
    fun addEntities(collection: Collection<EntityObject>) {
        entities.addAll(collection)
        setIsChanged()
    }

    /**
     * Assigning a new ArrayList copy means later changes to the caller's collection do not reach
     * this object.
     */
    fun setEntities(collection: Collection<EntityObject>) {
        entities = ArrayList(collection)
        setIsChanged()
    }

    /**
     * Single-item adders route through the collection form, so setIsChanged runs once per call.
     */
    fun addEntity(entity: EntityObject) {
        addEntities(listOf(entity))
    }

    fun addRegions(collection: Collection<DCRegionObject>) {
        regions.addAll(collection)
        setIsChanged()
    }

    fun addRegion(region: DCRegionObject) {
        addRegions(listOf(region))
    }

    fun addFilters(collection: Collection<DCFilterObject>) {
        filters.addAll(collection)
        setIsChanged()
    }

    fun addFilter(filter: DCFilterObject) {
        addFilters(listOf(filter))
    }

    fun addViewComponents(viewComponentObjects: Collection<DCViewComponentObject>) {
        viewComponents.addAll(viewComponentObjects)
        setIsChanged()
    }

    fun addViewComponent(viewComponentObject: DCViewComponentObject) {
        addViewComponents(listOf(viewComponentObject))
    }

    /**
     * saveInternal wraps the whole body, and nothing is written unless isNeedSave() reports
     * pending changes.
     */
    override fun save() {
        saveInternal {
            if (isNeedSave()) {
                RealmUtil.handleTransaction {
                    // Without a model there is nothing to write into, so a new instance is wrapped
                    // first; the later model?.apply then finds a target.
                    if (model == null) {
                        wrap(DCViewComponentModel.newInstance())
                    }

                    // Inside apply, unqualified references such as ::entities point to the model's
                    // properties, while this@DCViewComponentObject selects the wrapper's.
                    model?.apply {
                        // Each call pairs the model's list, the wrapper's list and the model's
                        // adder, so saveToModel has what it needs to fill the model list from the
                        // wrappers.
                        saveToModel(
                            ::entities,
                            this@DCViewComponentObject::entities,
                            ::addEntity,
                        )
                        saveToModel(
                            ::regions,
                            this@DCViewComponentObject::regions,
                            ::addRegion,
                        )
                        saveToModel(
                            ::filters,
                            this@DCViewComponentObject::filters,
                            ::addFilter,
                        )
                        saveToModel(
                            ::viewComponents,
                            this@DCViewComponentObject::viewComponents,
                            ::addViewComponent,
                        )
                        // Single values pass the wrapper's current value and the model property it
                        // is written to.
                        saveToModel(this@DCViewComponentObject.sort, ::sort)
                        saveToModel(this@DCViewComponentObject.filter, ::filter)
                        saveToModel(
                            screenComponent,
                            ::screenComponentObject,
                        )
                    }

                    // The base save runs inside the same transaction, so the inherited fields are
                    // stored together with the fields above.
                    super.save()
                }
            }
        }
    }

    /**
     * Compares each wrapped property with its model counterpart to set the changed flag; when no
     * model exists, every model side is null. The subclass fields are checked before the base
     * class runs its own checks.
     */
    override fun prepareToSaveNonWrapped() {
        determineIsChanged(entities, model?.entities)
        determineIsChanged(regions, model?.regions)
        determineIsChanged(filters, model?.filters)
        determineIsChanged(viewComponents, model?.viewComponents)
        determineIsChanged(sort, model?.sort)
        determineIsChanged(filter, model?.filter)
        determineIsChanged(screenComponent, model?.screenComponentObject)
        super.prepareToSaveNonWrapped()
    }

    /**
     * The base cache is refreshed first, then every child wrapper; nested view components repeat
     * the whole walk for their own subtree.
     */
    override fun refreshCache() {
        super.refreshCache()

        entities.forEach(EntityObject::refreshCache)

        regions

        filters.forEach(DCFilterObject::refreshCache)
        sort?.refreshCache()

        filter?.refreshCache()

        screenComponent?.refreshCache()

        viewComponents.forEach(DCViewComponentObject::refreshCache)
    }

    /**
     * Joins id and type with a colon, so an id of 7 with type "list" prints as "7:list".
     */
    override fun toString(): String {
        return "$id:$type"
    }

    /**
     * String names for view component kinds, written in mixed styles (snake_case, camelCase, upper
     * case). A new entry's value has to be copied exactly as used elsewhere, not normalized.
     */
    companion object {
        const val INSTANCE = "INSTANCE"
        const val LIST_PROGRAM = "list_program"
        const val LIST_MENU = "list_menu"
        const val PROGRAM = "program"
        const val CONSPECTS = "conspects"
        const val MAIN_CONSPECTS = "main_conspects"
        const val NEWS = "news"
        const val LIST_DISCUSSION = "list_discussion"
        const val CONTACTS = "contacts"
        const val CHANNEL = "channel"
        const val LIST_CHANNEL = "list_channels"
        const val CHAT = "chat"
        const val LIST_USER = "list_user"
        const val LIST_POLL = "list_poll"
        const val LIST_NOTE = "list_note"
        const val LIST_EDUCATION = "list_education"
        const val FIRE = "fire"
        const val FIRE_CONSPECT = "fire_conspect"
        const val PAYMENT = "payment"
        const val USER_PROFILE = "userProfile"
        const val PRIVATE_OFFICE = "privateOffice"
        const val PRIVATE_OFFICE_EDIT = "privateOffice_EDIT"
        const val USER_CONTACTS_LIST = "pointUserContactsList"
        const val USER_POINT_ADD = "pointUserAdd"
        const val USER_POINT_SEARCH_BY_QR = "pointUserSearchByQr"
        const val MEDIA_BOX_LIST = "fireMediaBoxList"
        const val LIST_QUESTION = "list_question"
        const val LIST_VOTE = "list_vote"
        const val PHOTOS_SLIDER = "PHOTOS_SLIDER"
        const val ORGANIZATION = "organization"
        const val INSTANCE_LIST = "instance_list"
        const val REQUIRED_INPUT_CODE = "REQUIRED_INPUT_CODE"
        const val INPUT_CODE = "INPUT_CODE"
        const val CONTEST = "contest"
        const val CONTESTS = "contests"
        const val SEARCH_CONSPECTS = "search_conspects"
        const val SEARCH_SYNOPSES = "search_synopses"
        const val SEARCH_BY_HASHTAGS = "search_by_hashtags"
        const val NOTE_VIEW = "noteView"
        const val NOTE_EDIT = "noteEdit"
        const val EDITORIAL_SYNOPSIS_SHOW = "editorial_synopsis_show"
        const val SYNOPSIS_SHOW = "synopsis_show"
        const val SYNOPSIS_EDIT = "synopsis_edit"
        const val COMMENTS = "COMMENTS"
        const val PUSH_WORKSHOP = "PUSH_WORKSHOP"
        const val CHANNEL_CREATE = "CHANNEL_CREATE"
        const val AUTHORIZATION = "auth"
        const val CAROUSEL = "carousel"
        const val FIRE_NEXT_EVENT_CHOOSE = "fire_next_event_choose"
        const val FIRE_EVENT_ACCEPT_REJECT = "fire_event_accept_reject"
        const val FIRE_EVENT_MARKS_AMOUNT = "fire_event_marks_amount"
        const val SETTINGS = "settings"
        const val ACCESS_SETTINGS = "access_settings"
        const val TEXT = "text"
        const val QUESTION = "question"
        const val HAMBURGER_MENU = "hamburger_menu"
        const val FOOTER = "footer"
        const val WEB = "web"
        const val TIMELINE = "timeline"
        const val FILTER = "filter"
        const val APPLY_FILTER = "applyFilter"
        const val SEARCH_BAR = "searchBar"
        const val GALLERY = "gallery"
        const val QR_SCANNER = "qrScanner"
        const val DOSSIER = "dossier"
        const val QR_CODE = "qr_code"
        const val PUSH_MANAGER = "pushManager"
        const val SEND_QUESTION = "sendQuestion"
        const val GENERAL_QUESTIONS = "generalQuestions"
        const val MY_SCHEDULE = "mySchedule"
        const val FULL_SCREEN_BANNER = "full_screen_banner"
        const val ACCESS_CHECK = "access_check"
        const val ACCESS_CHECK_BY_QR = "access_check_by_qr"
        const val ACCESS_LIST = "accessList"
        const val ACCESS_SECTION_VIDEO = "accessVideo"
        const val ACCESS_SECTION_COURSE = "accessCourse"
        const val LIST = "list"
        const val QUIZ = "quiz"
        const val BROADCAST_LIVE = "broadcastLive"
        const val UNKNOWN = "UNKNOWN"
        const val VIDEO_SET_LIST = "VIDEO_SET_LIST"
        const val BM_BANNER_1 = "BM_BANNER_1"
        const val BM_BANNER_2 = "BM_BANNER_2"
        const val EVENT_CREATE = "EVENT_CREATE"
        const val MEETING_CREATE = "MEETING_CREATE"
        const val MEETING = "meeting"
        const val MEETING_LIST = "MEETING_LIST"
        const val SAAS_MENU_LIST = "SAAS_MENU_LIST"
    }
}
