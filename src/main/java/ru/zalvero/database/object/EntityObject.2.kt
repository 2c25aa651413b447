/*
 * Wraps a stored entity model in an object whose relationships, parent, action, children and
 * several deprecated sublists are reached through Properties delegates built from the model's
 * fields. The relation queries run every related entity through filterEntities, which applies the
 * program filter and then the access filter, and they drop the entity itself by comparing
 * generatedId. Mutators change the in-memory lists and then call setIsChanged. save gives an
 * unwrapped entity a new model when one is needed, writes an action or parent that the model
 * lacks, and then defers to the superclass. relateWith also writes a relationship model inside a
 * transaction when the entity is wrapped.
 */
package ru.zalvero.database.`object`

import android.os.Bundle
import android.util.Log
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCRelationshipModel
import ru.zalvero.database.`object`.wrap.LocalDates
import ru.zalvero.database.`object`.wrap.ZonedDates
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.QueryKt
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.ellipsize
import ru.zalvero.util.kotlin.Properties

/**
 * Объект Entity и его обвязка, его MODEL объект и список параметров
 */
@Suppress("NAME_SHADOWING", "unused", "MemberVisibilityCanBePrivate")
class EntityObject @JvmOverloads constructor(model: DCEntityModel? = null) :
    ObjectWithType<DCEntityModel>(model) {

    /**
     * Read through the model's programId accessor, with null passed as the fallback value.
     */
    var programId: Int? by Properties.retrieved({ programId }, null)

    /**
     * The delegate receives both the model list accessor and the wrapper constructor, so each
     * DCRelationshipModel appears here as a DCRelationshipObject.
     */
    var relationships: MutableList<DCRelationshipObject>
            by Properties.wrappedChangeableList(DCEntityModel::entityRelations, ::DCRelationshipObject)

    var parent: EntityObject?
            by Properties.wrappedChangeable(DCEntityModel::parent, ::EntityObject, null)

    var action: DCActionObject?
            by Properties.wrappedChangeable(DCEntityModel::action, ::DCActionObject, null)

    var children: MutableList<EntityObject>
            by Properties.wrappedChangeableList(DCEntityModel::children, ::EntityObject)

    /**
     * This and the deprecated lists below take a model list and turn each element into an
     * EntityObject through the companion's wrappedList helper.
     */
    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var participants: MutableList<EntityObject> by Properties.wrappedChangeableList({ participants }, { wrappedList() })

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var choices: List<EntityObject> by Properties.wrappedChangeableList({ choices }, { wrappedList() })

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var additionalSpeakerInfo: List<EntityObject>
            by Properties.wrappedChangeableList({ additionalSpeakerInfo }, { wrappedList() })

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var userEducation: List<EntityObject>
            by Properties.wrappedChangeableList({ userEducation }, { wrappedList() })

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var postEntities: List<EntityObject>
            by Properties.wrappedChangeableList({ posts }, { wrappedList() })

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var phoneNumbers: List<EntityObject>
            by Properties.wrappedChangeableList({ phoneNumbers }, { wrappedList() })

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var openingHours: List<EntityObject>
            by Properties.wrappedChangeableList({ openingHours }, { wrappedList() })

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var assets: List<EntityObject>
            by Properties.wrappedChangeableList({ assets }, { wrappedList() })

    /**
     * Exposes each stored role by its int value, so addRole has to assign a whole new list.
     */
    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var roles: List<Int> by Properties.retrievedChangeableList { roles.map { it.value } }

    @Deprecated("Remove when we will be able to store entities in DB seamlessly")
    var entityDates: List<EntityObject>
            by Properties.wrappedChangeableList({ dates }, { wrappedList() })

    /**
     * Computed once, on first read, from entityDates, and null when that list is empty; later
     * edits to entityDates do not change a value that has already been read.
     */
    val localDates: LocalDates? by lazy { entityDates.takeIf(List<EntityObject>::isNotEmpty)?.let(LocalDates.Companion::of) }

    val zonedDates: ZonedDates? by lazy { entityDates.takeIf(List<EntityObject>::isNotEmpty)?.let(ZonedDates.Companion::of) }

    /**
     * Like localDates, this is lazy: each post entity is wrapped as a Post only once.
     */
    val posts: List<Post> by lazy { postEntities.map(::Post) }

    fun hasRelationWith(type: String) =
        hasRelationByPredicate { it.typeIs(type) }

    /**
     * Shorthand for the collection overload, given a list holding one id.
     */
    fun hasRelationWith(type: String, id: Int) =
        hasRelationWith(type, listOf(id))

    /**
     * Matches on the other entity's type and id only, not on its generatedId.
     */
    fun hasRelationWith(entityObject: EntityObject) =
        hasRelationWith(entityObject.type, listOf(entityObject.id))

    fun hasRelationWith(type: String, ids: Collection<Int>) =
        hasRelationByPredicate { it.typeIs(type) && it.id in ids }

    /**
     * True when any relationship holds a filtered entity that matches the predicate and is not
     * this entity, where "this entity" means the same generatedId.
     */
    private fun hasRelationByPredicate(predicate: (EntityObject) -> Boolean) =
        relationships.any {
            filterEntities(it.entities.asSequence())
                .filterNot { entity -> entity.generatedId == generatedId }
                .any(predicate)
        }

    /**
     * Appends without checking for duplicates, so adding an existing relationship lists it twice.
     */
    fun addRelationships(relationships: Collection<DCRelationshipObject>) {
        Log.i(TAG, "addRelationships")
        this.relationships.addAll(relationships)
        setIsChanged()
    }

    fun addRelationship(relationship: DCRelationshipObject) =
        addRelationships(listOf(relationship))

    /**
     * Keeps the getRelated order and narrows it to the listed ids.
     */
    fun getRelated(type: String, identifiers: List<Int>) =
        getRelated(type).filter { it.id in identifiers }

    /**
     * Relationships are sorted by relType before being flattened, so the results are grouped in
     * relType order, and distinctBy keeps the first copy it meets. For example, a speaker linked
     * through relTypes "a" and "b" appears once, in the "a" position.
     */
    fun getRelated(vararg entityTypes: String): List<EntityObject> =
        this.relationships.asSequence()
            .filterNot { it.entities.isEmpty() }
            .sortedBy { it.relType }
            .flatMap { it.entities.asSequence() }
            .let { filterEntities(it) }
            .filter { entity -> entityTypes.any { entity.typeIs(it) } }
            .filter { it.generatedId != this@EntityObject.generatedId }
            .distinctBy { it.generatedId }.toList()

    /**
     * The program filter runs first, and its output goes to the access filter.
     */
    fun filterEntities(sequence: Sequence<EntityObject>): Sequence<EntityObject> =
        QueryKt.filterAccessObject(QueryKt.filterProgramObject(sequence))

    // Related entities of the given type, grouped by relation type; empty groups are skipped
    fun getRelatedWithRelTypes(entityType: String): Map<String, List<EntityObject>> {
        // A LinkedHashMap keeps the order of the relationships, and a later relationship with the
        // same relType replaces the group stored under it.
        val result = LinkedHashMap<String, List<EntityObject>>()
        relationships.forEach { relationship ->
            val relType = relationship.relType
            val related = filterEntities(relationship.entities.asSequence())
                .filter { it.typeIs(entityType) }
                .filter { it.generatedId != generatedId }
                .toList()
            if (related.isNotEmpty()) {
                result[relType] = related
            }
        }
        return result
    }

    /**
     * The first related note, taken in getRelated's relType-sorted order.
     */
    val note: EntityObject?
        get() = getRelated(NOTE).firstOrNull()

    /**
     * A nonzero generatedId that matches decides at once. Otherwise both ids must be equal and
     * nonzero, and the types must match: two objects with generatedId 0, id 5 and type "news" are
     * equal, while objects with id 0 are equal only by identity or generatedId.
     */
    override fun equals(other: Any?) = when {
        other == null -> false
        other === this -> true
        other !is EntityObject -> false
        generatedId != 0 && generatedId == other.generatedId -> true
        id == 0 -> false
        id != other.id -> false
        typeIs(other.type) -> true
        else -> false
    }

    /**
     * Built from id and type: for id 5, the result is 155 plus the type's hash.
     */
    override fun hashCode() = 31 * id + type.hashCode()

    /**
     * Unlike equals, this ignores generatedId and also treats two objects with id 0 as the same
     * when their types match.
     */
    fun isSame(other: EntityObject) =
        id == other.id && typeIs(other.type)

    /**
     * The children are appended first and the change is flagged after.
     */
    fun addChildren(children: Collection<EntityObject>) {
        this.children.addAll(children)
        setIsChanged()
    }

    fun addChild(child: EntityObject) =
        addChildren(listOf(child))

    fun hasChildren() =
        children.isNotEmpty()

    // Все children и sub-children
    fun getChildrenFlat(): List<EntityObject> =
        children.flatMapTo(mutableListOf<EntityObject>()) { (it.getChildrenFlat() + it) }

    /**
     * Counts the links up the parent chain: a root gives 0, and a child of a root gives 1.
     */
    fun countParents(): Int {
        var count = 0
        var target = this.parent
        while (target != null) {
            count++
            target = target.parent
        }
        return count
    }

    /**
     * Assigning a fresh list sends the change through the roles delegate's setter; a role already
     * present is added again.
     */
    fun addRole(role: Int) {
        roles = (roles + role).toMutableList()
    }

    /**
     * Does nothing when no model is wrapped.
     */
    fun delete() {
        model?.delete()
    }

    public override fun save() {
        saveInternal {
            // An entity the code makes itself (a note, a new synopsis) has no stored model yet: it
            // gets a new one, as the other objects' save gives theirs. One standing in for an
            // entity with an id (a screen's user) is marked onlyId, as the parser's placeholders
            // are, so the lists don't show it again.
            if (!isWrapped() && isNeedSave()) RealmUtil.handleTransaction { wrap(DCEntityModel.newInstance().also { it.onlyId = id != 0 }) }
            // An action or parent set where the model has none reaches it, as the params do in super.save()
            // (not again from within the action's own save: its screen may hold this entity).
            val saved = model
            if (!isTemporaryOnly && saved != null) RealmUtil.handleTransaction {
                if (saved.action == null && action?.isSavingCurrently != true) saveToModel(action, saved::action)
                if (saved.parent == null) saveToModel(parent, saved::parent)
            }
            // Runs last, so the superclass sees a model that already exists and already holds its
            // action and parent links.
            super.save()
        }
    }

    /**
     * Each related field is compared with its model counterpart before the superclass prepares its
     * own params.
     */
    override fun prepareToSaveNonWrapped() {
        determineIsChanged(children, model?.children)
        determineIsChanged(relationships, model?.entityRelations)
        determineIsChanged(action, model?.action)
        determineIsChanged(parent, model?.parent)
        super.prepareToSaveNonWrapped()
    }

    /**
     * Nothing happens when a relation to an entity with the same type and id already exists.
     */
    fun relateWith(relatedEntity: EntityObject) {
        if (!hasRelationWith(relatedEntity)) {
            val relation = DCRelationshipObject()
            // In the wrapped case both models gain the new relationship model, which needs
            // relatedEntity to be wrapped too, since both models are dereferenced with !!.
            if (isWrapped()) {
                RealmUtil.handleTransaction {
                    val dcRelation = DCRelationshipModel.newInstance()
                    model?.addRelation(dcRelation)
                    relatedEntity.model?.addRelation(dcRelation)
                    dcRelation.addEntity(model!!)
                    dcRelation.addEntity(relatedEntity.model!!)
                    dcRelation.save()
                    relation.wrap(dcRelation)
                }
            }
            // The object-level relation holds both entities and is added to each side's list, so
            // hasRelationWith then sees it from either end.
            relation.addEntity(this)
            relation.addEntity(relatedEntity)
            relatedEntity.addRelationship(relation)
            addRelationship(relation)
            setIsChanged()
        }
    }

    /**
     * Only the first matching relationship is deleted from the model and removed from the list.
     */
    fun deleteRelationWith(relatedEntity: EntityObject) {
        if (isWrapped()) {
            model?.entityRelations
                ?.firstOrNull { it.entities.contains(relatedEntity.model) }
                ?.delete()
        }
        relationships.firstOrNull { it.entities.contains(relatedEntity) }
            ?.let { relationships.remove(it) }
        setIsChanged()
    }

    /**
     * Refreshes the superclass cache, then the parent, each child and each relationship, so the
     * whole reachable graph has fresh caches.
     */
    override fun refreshCache() {
        super.refreshCache()
        // reading the delegate caches the action
        action
        this.parent?.refreshCache()
        this.children.forEach(EntityObject::refreshCache)
        this.relationships.forEach(DCRelationshipObject::refreshCache)
    }

    /**
     * Every param writes its own entry into the bundle.
     */
    fun toBundle(): Bundle = Bundle().apply {
        params.forEach { it.layTo(this) }
    }

    override fun toString(): String =
        "Type=${type} Id=${id}"

    /**
     * Defined only for notes: the first entity with a nonzero id in the first relationship.
     */
    val noteTarget: EntityObject?
        get() = if (!typeIs(NOTE)) null else relationships.firstOrNull()?.entities?.firstOrNull { it.id != 0 }

    /**
     * Shows id, date and the name cut down by ellipsize to 10.
     */
    private fun toStringAsNews(): String =
        "${id}, ${getZonedDateTime("date")}, ${getString("name").ellipsize(10)}"

    /**
     * Reads the int param under the key, "image" by default, and looks the image entity up by that
     * id.
     */
    @JvmOverloads
    fun getImage(key: String = IMAGE): EntityObject? = DCContentManager.getImage(getInt(key))

    /**
     * The text is cut down by ellipsize to 30.
     */
    private fun toStringAsNote(): String {
        val target = noteTarget
        return if (target == null) "Заметка не привязанная ни к чему."
        else "Заметка для ${target.id}:${target.type}. ${getString("text").ellipsize(30)}"
    }

    /**
     * True only when there is exactly one param and its key is date, dateStart or dateEnd; with no
     * params or with several, the key is null and the result is false.
     */
    private val isDate: Boolean
        get() = listOf("date", "dateStart", "dateEnd").contains(params.let { params ->
            params.takeIf { it.size == 1 }?.first()?.key
        })

    /**
     * Uses the first of the three keys that is present, and an empty string when none is.
     */
    private fun toStringAsDate(): String =
        listOf("date", "dateStart", "dateEnd").firstOrNull { hasParam(it) }.let {
            if (it == null) "" else "Дата ${getZonedDateTime(it).toString()}"
        }

    companion object {
        private val TAG = EntityObject::class.java.simpleName

        /**
         * Used by the deprecated list delegates to wrap each model.
         */
        private fun List<DCEntityModel>.wrappedList() = map(::EntityObject)

        /**
         * ISO date-time with an offset.
         */
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun mapModelsToObjects(models: List<DCEntityModel>): List<EntityObject> =
            models.map(::EntityObject)

        /**
         * Entity type names, which typeIs compares against.
         */
        const val POLL = "poll"
        const val QUESTION = "question"
        const val SAAS_MENU_IMAGE = "SAAS_MENU_IMAGE"
        const val MENU = "menu"
        const val CHANNEL = "channel"
        const val EDUCATION = "education"
        const val VOTE_RESULT = "voteResult"
        const val VOTE = "vote"
        const val QUIZ = "quiz"
        const val SYNOPSIS = "synopsis"
        const val CONTEST = "contest"
        const val USER = "user"
        const val MEETING = "meeting"
        const val BROADCAST = "broadcast"
        const val NEWS = "news"
        const val PROGRAM = "program"
        const val EXHIBIT = "exhibit"
        const val SECTION_HEADER = "section_header"
        const val SECTION = "section"
        const val POST = "post"
        const val VIDEO = "video"
        const val TRACK = "track"
        const val PLAYLIST = "playlist"
        const val AUDIO = "audio"
        const val IMAGE = "image"
        const val DOCUMENT = "document"
        const val PLACE = "place"
        const val BANNER = "banner"
        const val STATIC = "static"
        const val ORGANIZATION = "organization"
        const val EVENT = "event"
        const val TEXT = "text"
        const val ASSET_IMAGE = "assetImage"
        const val ASSET_VIDEO = "assetVideo"
        const val ASSET_AUDIO = "assetAudio"
        const val ASSET_GALLERY = "assetGallery"
        const val NOTE = "note"
        const val TERM = "term"
        const val VOCABULARY = "vocabulary"
        const val DISCUSSION = "discussion"
    }
}
