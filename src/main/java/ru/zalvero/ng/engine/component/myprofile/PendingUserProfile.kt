/*
 * Holds profile edits not yet applied: plain fields, avatar path and removal flags, and a list of
 * education entries. A field type picks which avatar property a caller reads or writes, through
 * property references. Education entries convert to and from the server's UserEducation. Entries
 * are identified by a generated uuid, so several new entries with id 0 stay distinct.
 */
package ru.zalvero.ng.engine.component.myprofile

import java.util.UUID

import kotlin.reflect.KMutableProperty0

import org.threeten.bp.LocalDate

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.response.FieldType
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.model.server.UserInfoResponse

/**
 * The generated equals compares the education list element by element, and each entry compares
 * only by its uuid.
 */
data class PendingUserProfile(
    var removeAvatar: Boolean = false,
    var removeOldAvatar: Boolean = false,
    var avatarNewPath: String? = null,
    var oldAvatarNewPath: String? = null,
    var username: String? = null,
    var email: String? = null,
    var info: String? = null,
    var name: String? = null,
    var surName: String? = null,
    var oldSurName: String? = null,
    var fullName: String? = null,
    var phone: String? = null,
    var company: String? = null,
    var profession: String? = null,
    var city: String? = null,
    var dateOfBirth: LocalDate? = null,
    var education: MutableList<PendingEducation> = ArrayList(),
) {

    // AVATAR maps to the current avatar, any other field type to the old one.
    fun getNewAvatarPathPropertyByFieldType(fieldType: FieldType): KMutableProperty0<String?> =
        if (fieldType == FieldType.AVATAR) this::avatarNewPath else this::oldAvatarNewPath

    /**
     * This is the same split as above: AVATAR selects removeAvatar, and every other field type
     * selects removeOldAvatar.
     */
    fun getRemoveAvatarPropertyByFieldType(fieldType: FieldType): KMutableProperty0<Boolean> =
        if (fieldType == FieldType.AVATAR) this::removeAvatar else this::removeOldAvatar

    class PendingEducation(
        val uuid: String = UUID.randomUUID().toString(),
        val id: Int = 0,
        var education: EntityObject? = null,
        var admissionYear: Int? = null,
        var graduationYear: Int? = null,
    ) {

        /**
         * The education entity is reduced to its id, which is null when none is set.
         */
        fun toUserEducation(): UserInfoResponse.UserEducation {
            return UserInfoResponse.UserEducation(id, education?.id, admissionYear, graduationYear)
        }

        /**
         * Equality ignores id and the year values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is PendingEducation) {
                return uuid == other.uuid
            }
            return false
        }

        override fun hashCode(): Int = uuid.hashCode()

        companion object {
            @JvmStatic
            fun from(userEducation: UserInfoResponse.UserEducation): PendingEducation {
                // A missing server id becomes 0, and the education id is looked up under
                // "education". Each call gets a fresh uuid, so converting the same response twice
                // gives unequal entries.
                return PendingEducation(
                    id = userEducation.id ?: 0,
                    education = userEducation.education?.let { DCContentManager.get("education", it) },
                    admissionYear = userEducation.admissionYear,
                    graduationYear = userEducation.graduationYear,
                )
            }
        }
    }
}
