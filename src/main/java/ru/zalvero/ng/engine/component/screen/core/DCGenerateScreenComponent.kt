/*
 * Builds a screen for one entity and turns groups of its related entities into a single list view
 * made of optional section headers followed by item views. The constructor resolves the entity,
 * either by loading it from DCContentManager by type and id or by taking the embedded one, and may
 * add a header view for it to the "content" region. Subclasses call the add helpers to fill a
 * title-keyed map of lists, then call createListComponentDividedBySections to flatten that map. On
 * each resume the entity is reloaded and a note icon may be requested for the top bar.
 */
package ru.zalvero.ng.engine.component.screen.core

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.TopBarUtils
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.DCSortFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.util.Labels

/**
 * Автогенерируемый экран. Генерирует коллекцию секций со списками.
 */
open class DCGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCScreenComponent(componentObject) {

    /**
     * Null when the constructor found neither a non-zero id to load nor an embedded entity with a
     * type.
     */
    var entity: EntityObject? = null
        protected set(value) {
            field = value
        }
    /**
     * Never null: falls back to a new empty EntityObject when entity is null, and that fallback is
     * not stored, so changes made to it are lost.
     */
    var mEntity: EntityObject
        get() = entity ?: EntityObject()
        set(value) {
            entity = value
        }

    /**
     * Keyed by section title. mutableMapOf keeps insertion order, so sections appear in the order
     * they were added, and a later list with the same title replaces the earlier one while keeping
     * its position.
     */
    private val sectionedLists: MutableMap<String, Collection<EntityObject>> = mutableMapOf()

    init {
        val relType = componentObject.type
        val embeddedEntity = componentObject.entity
        val type = embeddedEntity?.type
        // Loads from the content manager when the embedded entity is missing or has a null or
        // blank type and the id is non-zero. For example, id 5 with an untyped embedded entity is
        // loaded by the component's own type.
        if ((embeddedEntity == null || type == null || type.isBlank()) && componentObject.id != 0) {
            entity = DCContentManager.get(relType, componentObject.id)
        } else if (embeddedEntity != null) {
            if (embeddedEntity.type != null && embeddedEntity.type!!.isNotEmpty()) {
                entity = embeddedEntity
            }
        }

        // The header view wraps the resolved entity, and the cast assumes the component object is
        // a DCScreenComponentObject.
        if (entity != null && addDefaultHeaderComponent()) {
            val viewComponentObject = DCViewComponentObject(entity)
            (mComponentObject as DCScreenComponentObject).addToRegion("content", viewComponentObject, true)
        }
    }

    /**
     * Subclasses return false to suppress the header view. It is called from the constructor, so
     * an override runs before the subclass's own fields are initialised.
     */
    open protected fun addDefaultHeaderComponent(): Boolean = true

    private fun demandANoteIconInTopBar() {
        if (DCSettingsManager.getInstance().isNoteModeEnabled && isNoteForTypeAllowed) {
            // Throws if no entity was resolved while note mode is on and the subclass allows
            // notes.
            post(DCEventFactory.createAddIconToTopBarEvent(TopBarUtils.createNoteIconEntity(entity ?: throw NullPointerException())))
        }
    }

    /**
     * @return true, если тип, на экране которого запущен, поддерживает заметки. По умолчанию false.
     */
    open protected val isNoteForTypeAllowed: Boolean
        get() = false

    /**
     * The entity is refreshed before the note icon is requested, so the icon is built from current
     * data.
     */
    override fun onResume() {
        super.onResume()
        updateEntity()
        demandANoteIconInTopBar()
    }

    protected fun updateEntity() {
        entity?.let {
            // Reloads by the current type and id. If the manager returns null here, the entity is
            // lost and later resumes reload nothing.
            entity = DCContentManager.get(it.type, it.id)
        }
    }

    @JvmOverloads
    protected fun createListComponentDividedBySections(addSectionTitles: Boolean = true): DCViewComponentObject {
        // For each non-empty section this adds an optional header and then one view per entity,
        // while empty sections add nothing. mapNotNull drops nothing, because every lambda call
        // returns a list.
        return DCViewComponentObject().apply {
            type = "list"
            addViewComponents(sectionedLists.keys.mapNotNull {
                val resultList = mutableListOf<DCViewComponentObject>()

                (sectionedLists[it] ?: listOf()).let { list ->
                    if (list.isNotEmpty()) {
                        // Blank titles never get a header, even when addSectionTitles is true.
                        if (it.isNotBlank() && addSectionTitles)
                            DCViewComponentObject().apply {
                                type = "section_header"
                                setParam("title", it)
                            }.also {
                                resultList.add(it)
                            }

                        resultList.addAll(list.map {
                            DCViewComponentObject(it).apply {
                                // Flags are copied from the entity onto its view and then removed
                                // from the entity, so a second build from the same entities loses
                                // them.
                                if (it.hasParam("IS_NEW_DESIGN")) {
                                    set("IS_NEW_DESIGN", it.getBoolean("IS_NEW_DESIGN"))
                                    it.removeParam("IS_NEW_DESIGN")
                                }
                                if (it.hasParam("IS_RELATED")) {
                                    set("IS_RELATED", it.getBoolean("IS_RELATED"))
                                    it.removeParam("IS_RELATED")
                                }
                            }
                        })
                    }
                }
                resultList
            }.flatten())
        }
    }

    protected fun addSectionedList(section: String?, list: Collection<EntityObject>) {
        // The key is the derived title, so two section names that resolve to the same label
        // overwrite each other.
        sectionedLists[createSectionTitle(section, list)] = list
    }

    protected fun addRelatedEvents(transform: Sequence<EntityObject>.() -> Sequence<EntityObject> = { this }) {
        // Sorting happens before transform, so a transform such as take(3) keeps the first three
        // events in sorted order.
        val events = mEntity.getRelated("event")
        if (events.isNotEmpty()) {
            addSectionedList("event", events.sortedWith(DCSortFactory.createEventsSortObject()).asSequence().run(transform).toList())
        }
    }

    protected fun addSubEvents(transform: Sequence<EntityObject>.() -> Sequence<EntityObject> = { this }) {
        val children = mEntity.children
        if (children.isNotEmpty()) {
            // Children go under section "", the same section name addRelatedProgram uses, so
            // whichever is added later replaces the other.
            addSectionedList("", children.sortedWith(DCSortFactory.createEventsSortObject()).asSequence().run(transform).toList())
        }
    }

    protected fun addRelatedUsers(
            transform: (Sequence<EntityObject>) -> Sequence<EntityObject> = { it },
            needSort: Boolean = true) {
        // Keys are relation types, and each non-empty group becomes its own section titled from
        // its key.
        val related = mEntity.getRelatedWithRelTypes("user")
        related.entries
                .filter { it.value.isNotEmpty() }
                .forEach {
                    val key = it.key
                    var value = it.value
                    if (needSort) {
                        value = value.sortedWith(DCSortFactory.createUsersSortObject())
                    }
                    addSectionedList(key, value.asSequence().run(transform).toList())
                }

        // Переносим профессию из дополнительной информации о спикерах в связанных пользователей
        val speakersWithDescription: Map<Any?, EntityObject> = entity?.additionalSpeakerInfo
                ?.associateBy { speaker -> speaker.id } ?: emptyMap()

        // These are the same objects added to the sections above unless transform replaced them,
        // so the profession set here, matched by id, shows up in the built list.
        related.values.flatten()
                .filter { speakerRelType -> speakersWithDescription.containsKey(speakerRelType.id) }
                .forEach { speakerWihtoutDescription ->
                    speakersWithDescription[speakerWihtoutDescription.id]?.let { speakerWithDescription ->
                        speakerWihtoutDescription.set("additionalSpeakerInfo", speakerWithDescription.getString("profession"))
                    }
                }
    }

    protected fun addRelatedOrganizations(transform: Sequence<EntityObject>.() -> Sequence<EntityObject> = { this }) {
        mEntity.getRelatedWithRelTypes("organization").entries
                .filter { it.value.isNotEmpty() }
                .forEach {
                    addSectionedList(it.key, it.value.asSequence().run(transform).toList())
                }
    }

    fun addRelatedPlaces(transform: (Sequence<EntityObject>) -> Sequence<EntityObject> = { it }) {
        // Unlike the other helpers, this adds the section even when it is empty, which can replace
        // an earlier section with the same title.
        addSectionedList("place", mEntity.getRelated("place").asSequence().run(transform).toList())
    }

    fun addRelatedProgram() {
        // With no entity or no related programme nothing is added: an empty list would replace the
        // section of the same blank title (users related with no relType). IS_RELATED is later
        // moved onto the view component when the list is built.
        entity?.let {
            it.getRelated("program").onEach {
                it.setParam("IS_RELATED", true)
            }
        }?.takeIf { it.isNotEmpty() }?.also { related ->
            addSectionedList("", related)
        }
    }

    companion object {

        /**
         * The related type comes from the first element, or is "" when the list is empty.
         */
        fun createSectionTitle(type: String?, list: Collection<EntityObject>): String
                = createSectionTitle(type, list.firstOrNull()?.type ?: "", list)

        fun createSectionTitle(type: String?, relatedType: String, list: Collection<Any>): String
                = createSectionTitle(type, relatedType, list.size)

        /**
         * A configured label for type wins, and it is singular only for exactly one item: 3 items
         * give labelPlural. Without one, the raw type is used, and only a null type falls back to
         * Labels by related type and count, then to "".
         */
        fun createSectionTitle(type: String?, relatedType: String, listLength: Int): String =
                DCSettingsManager.getInstance().getApplicationContentLabel(type).let { label ->
                    if (label != null)
                        if (listLength == 1) label.label else label.labelPlural
                    else (type ?: Labels.getLabel(relatedType, listLength)) ?: ""
                }
    }

}
