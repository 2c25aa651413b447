/*
 * Persists one typed, identified entity in Realm, with its params, access entries, action, parent
 * and children, several lists of nested entities, and its relationship links. Relation helpers
 * either filter this entity's own entityRelations or query every stored entity through
 * DCContentManager. The set methods replace a list's contents, and the add methods append to it.
 * delete removes the action, children, params and relations before the entity itself, inside
 * RealmUtil.handleTransaction. Equality uses generatedId first and then id plus type.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import io.realm.kotlin.oneOf

import ru.zalvero.database.model.primitive.IntObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.RealmUtil

/**
 * The schema name is given explicitly, so the stored class name stays SCHEMA_NAME even if the
 * Kotlin class is renamed.
 */
@RealmClass(name = DCEntityModel.SCHEMA_NAME)
open class DCEntityModel :
        RealmObject(),
        ModelWithType {
    companion object {
        const val SCHEMA_NAME = "DCEntityModel"
        const val FIELD_ONLY_ID = "onlyId"
        const val FIELD_PROGRAM_ID = "programId"
        const val FIELD_PARTICIPANTS = "participants"
        const val FIELD_CHOICES = "choices"
        const val FIELD_ADDITIONAL_SPEAKER_INFO = "additionalSpeakerInfo"
        const val FIELD_USER_EDUCATION = "userEducation"

        const val FIELD_DATES = "dates" /*todo: remove*/
        const val FIELD_POSTS = "posts" /*todo: remove*/
        const val FIELD_PHONE_NUMBERS = "phone_numbers" /*todo: remove*/
        const val FIELD_OPENING_HOURS = "opening_hours" /*todo: remove*/
        const val FIELD_ROLES = "roles" /*todo: remove*/
        const val FIELD_ASSETS = "assets" /*todo: remove*/

        fun newInstance(): DCEntityModel = makeInstance()

    }


    /**
     * The primary key defaults to 0, and equals treats 0 as unassigned.
     */
    @PrimaryKey
    override var generatedId: Int = 0
    override var params: RealmList<DCParamModel> = RealmList()
    override var access: RealmList<AccessModel> = RealmList()


    /**
     * equals and the relation lookups identify an entity by type together with id, so both must be
     * set before either is used.
     */
    override var type: String = ""
    override var id: Int = 0

    @RealmField(name = FIELD_ONLY_ID)
    var onlyId: Boolean = false

    @RealmField(name = FIELD_PROGRAM_ID)
    var programId: Int? = null

    var action: DCActionModel? = null

    /**
     * delete cascades to children, but it leaves parent untouched.
     */
    var parent: DCEntityModel? = null
    var children: RealmList<DCEntityModel> = RealmList()

    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_PARTICIPANTS)
    var participants: RealmList<DCEntityModel> = RealmList()

    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_CHOICES)
    var choices: RealmList<DCEntityModel> = RealmList()

    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_ADDITIONAL_SPEAKER_INFO)
    var additionalSpeakerInfo: RealmList<DCEntityModel> = RealmList()


    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_USER_EDUCATION)
    var userEducation: RealmList<DCEntityModel> = RealmList()

    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_DATES)
    var dates: RealmList<DCEntityModel> = RealmList()
    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_POSTS)
    var posts: RealmList<DCEntityModel> = RealmList()
    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_PHONE_NUMBERS)
    var phoneNumbers: RealmList<DCEntityModel> = RealmList()
    /**
     * Remove when we will be able to store entities in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store entities in DB seamlessly")
    @RealmField(name = FIELD_OPENING_HOURS)
    var openingHours: RealmList<DCEntityModel> = RealmList()

    /**
     * Remove when we will be able to store arrays in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store arrays in DB seamlessly")
    @RealmField(name = FIELD_ROLES)
    var roles: RealmList<IntObject> = RealmList()

    /**
     * Remove when we will be able to store arrays in DB seamlessly
     */
    @Deprecated(message = "Remove when we will be able to store arrays in DB seamlessly")
    @RealmField(name = FIELD_ASSETS)
    var assets: RealmList<DCEntityModel> = RealmList()


    //Relations
    var entityRelations: RealmList<DCRelationshipModel> = RealmList()


    /**
     * This is true when at least one of this entity's relations links some entity of the given
     * type.
     */
    fun hasRelationWith(type: String) = this.whereRelatedType(type).count() > 0


    /**
     * The query only covers this entity's own relation list, not every relationship in the
     * database.
     */
    private fun whereRelatedType(type: String): RealmQuery<DCRelationshipModel> {
        return entityRelations
                .where()
                .equalTo("entities.type",
                        type)
    }


    /**
     * A relation matches when one linked entity has both the type and the id. typeIs(null) is
     * always false because type is non-null, and a null id never equals a Long, so null arguments
     * match nothing. For example, ("note", 5) matches a relation that links a note entity whose id
     * is 5.
     */
    fun hasRelationWith(type: String?, id: Long?) = entityRelations
            .any { relation -> relation.entities.any { it.typeIs(type) && it.id.toLong() == id } }

    fun hasRelationWith(other: DCEntityModel) = hasRelationWith(other.type, other.id.toLong())

    /**
     * This searches all entities, not just this one's relations, for entities whose relations link
     * the given type and an id from identifiers.
     */
    fun getRelated(type: String, identifiers: List<Int>): List<DCEntityModel> {
        val query = DCContentManager.whereEntity()
                .equalTo(RealmUtil.getField("entityRelations", "entities", "type"), type)
        // The return value is dropped because RealmQuery conditions change the query in place.
        query.oneOf(RealmUtil.getField("entityRelations", "entities", "id"), identifiers.toTypedArray())
        return query.findAll()
    }


    /**
     * This is the reverse lookup. It finds stored entities of the given type whose relations
     * contain this entity, matched by this entity's generatedId.
     */
    fun getRelated(type: String): List<DCEntityModel> {

        return DCContentManager.where(DCEntityModel::class.java)
                .equalTo(RealmUtil.getField(
                        "entityRelations",
                        "entities",
                        "generatedId"
                ), generatedId)
                .equalTo("type", type)
                .findAll()
    }


    /**
     * The comparison is exact and case-sensitive, and a null argument never matches.
     */
    fun typeIs(type: String?): Boolean {
        return type == this.type
    }

    /**
     * It takes the first relation that links a note, then the first note entity inside that
     * relation. The result is null when no relation links a note.
     */
    fun getNote(): DCEntityModel? {
        return whereRelatedType("note").findFirst()
                ?.entities
                ?.where()
                ?.equalTo("type", "note")
                ?.findFirst()

    }

    fun addChild(child: DCEntityModel) {
        children.add(child)
    }

    /**
     * The add methods append without checking for duplicates, since a RealmList may hold the same
     * object more than once. On a managed object, these changes need an open write transaction,
     * and they do not start one themselves.
     */
    fun addParticipant(participant: DCEntityModel) {
        participants.add(participant)
    }


    fun addParticipants(participants: List<DCEntityModel>) {
        this.participants.addAll(participants)
    }

    /**
     * Clearing before adding makes the list equal the given one, in the same order.
     */
    fun setParticipants(participants: List<DCEntityModel>) {
        this.participants.clear()
        this.participants.addAll(participants)
    }

    fun addChoice(choice: DCEntityModel) {
        choices.add(choice)
    }


    fun addSpeakerInfo(speakerInfo: DCEntityModel) {
        additionalSpeakerInfo.add(speakerInfo)
    }

    fun setChoices(choices: List<DCEntityModel>) {
        this.choices.clear()
        this.choices.addAll(choices)
    }

    fun setUserEducation(education: List<DCEntityModel>) {
        userEducation.clear()
        userEducation.addAll(education)
    }

    fun setPosts(posts: List<DCEntityModel>) {
        this.posts.clear()
        this.posts.addAll(posts)
    }


    /**
     * Each Int is wrapped in an IntObject because the list stores objects. For example, [3, 7]
     * becomes two IntObject entries.
     */
    fun setRoles(roles: List<Int>) {
        this.roles.clear()
        this.roles.addAll(
                roles.map { IntObject(it) }
        )
    }


    fun setDates(dates: List<DCEntityModel>) {
        this.dates.clear()
        this.dates.addAll(dates)
    }


    fun setOpeningHours(dates: List<DCEntityModel>) {
        openingHours.clear()
        openingHours.addAll(dates)
    }

    fun setPhoneNumbers(dates: List<DCEntityModel>) {
        phoneNumbers.clear()
        phoneNumbers.addAll(dates)
    }

    fun setAssets(assets: List<DCEntityModel>) {
        this.assets.clear()
        this.assets.addAll(assets)
    }

    fun addRelation(relationship: DCRelationshipModel) {
        entityRelations.add(relationship)
    }


    /**
     * A matching nonzero generatedId decides equality at once. Otherwise a nonzero id is compared
     * together with type. Two unsaved copies with generatedId 0, id 5 and type "event" are equal.
     * If this id is 0, the result is false unless the generatedIds match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DCEntityModel) return false
        if (this.generatedId != 0 && this.generatedId == other.generatedId) return true
        if (this.id == 0) return false
        return this.id == other.id && this.typeIs(other.type)
    }

    /**
     * Each list is copied before iterating, because deleting a Realm object also removes it from
     * every list that holds it. super.delete runs last so the lists can still be read while they
     * are cleaned up.
     */
    override fun delete() {

        RealmUtil.handleTransaction {
            action?.delete()
            ArrayList(children).forEach { it.delete() }
            ArrayList(params).forEach { it.delete() }
            ArrayList(entityRelations).forEach { it.delete() }
            super.delete()
        }
    }

    /**
     * This returns the first relation with that relType in list order, or null if there is none.
     */
    fun getRelation(relType: String): DCRelationshipModel? {
        return entityRelations.firstOrNull { it.relType == relType }
    }

    /**
     * An empty argument list matches the first relation, because containsAll of an empty list is
     * true.
     */
    fun getRelation(relatedEntities: List<DCEntityModel>): DCRelationshipModel? {
        return entityRelations.firstOrNull { it.entities.containsAll(relatedEntities) }
    }

    /**
     * This only unlinks relations from this entity and does not delete the relation objects. A
     * relation with no entities is removed too, because none is true for an empty list.
     */
    fun clearRelationExceptNotes() {
        entityRelations.removeAll { relation -> relation.entities.none { it.typeIs("note") } }
    }


}
