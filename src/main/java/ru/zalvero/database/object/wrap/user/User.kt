/*
 * Wraps an EntityObject and exposes its stored fields as lazy properties, each read from the
 * entity by key on first access and then cached. Since the cache is per property, reassigning
 * entity after a property has been read does not refresh that property; id is cached the same way.
 * isMe and roleIds are plain getters, so they are evaluated again on every access.
 */
package ru.zalvero.database.`object`.wrap.user

import org.threeten.bp.LocalDate
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DataDelegates
import ru.zalvero.util.mapDateToLocalDate

open class User(
    var entity: EntityObject
) {

    val id by lazy(entity::id)

    val name by lazy { entity.getString("name") }
    val oldSurName by lazy { entity.getString("oldSurName") }
    val surName by lazy { entity.getString("surName") }
    val patronymic by lazy { entity.getString("patronymic") }
    val fullName by lazy { computeFullName() }

    open val profession by lazy { entity.getString("profession") }
    val company by lazy { entity.getString("company") }
    val info by lazy { entity.getString("info") }
    val additionalSpeakerInfo by lazy { entity.getString("additionalSpeakerInfo") }
    val job by lazy { entity.getString("job") }
    val phone by lazy { entity.getString("phone")}
    val email by lazy { entity.getString("email")}
    val birthDate: LocalDate? by lazy {
        mapDateToLocalDate(this.entity.getString("dateOfBirth"))
    }
    val education: List<UserEducation> by lazy {
        entity.userEducation.map { UserEducation(it) }
    }

    private fun computeFullName(): String {
        // A non-blank old surname is wrapped in parentheses, e.g. surName "Ivanov", oldSurName
        // "Petrov", name "Anna", empty patronymic joins to "Ivanov (Petrov) Anna " and trim drops
        // the trailing space.
        val sn = oldSurName.takeIf { it.isNotBlank() }?.let { "($it)" }
        return listOfNotNull(surName, sn, name, patronymic)
            .joinToString(" ")
            .trim()
    }

    open val collapsed by lazy { entity.getBoolean("collapsed") }

    val imageUrl by lazy { entity.getString("imageUrl") }
    val imageId by lazy { entity.getInt("image") }
    val city by lazy { entity.getString("city") }

    /**
     * Gives one displayable entry per line, or an empty string when none pass the filter.
     */
    fun displayEducation(): String {
        return education
            .filter { it.educationDisplayable() }
            .joinToString("\n") { it.displayName() }
    }

    override fun toString(): String {
        return "$id : $fullName"
    }

    /**
     * Compared against the current user id on each read, so it follows changes to that id.
     */
    val isMe: Boolean get() = DataDelegates.User.getUserId() == id

    val avatar by lazy { entity.getString("imageUrl") }
    val oldAvatar by lazy { entity.getString("oldImageUrl") }

    val roleIds: List<Int> get() = entity.roles
}
