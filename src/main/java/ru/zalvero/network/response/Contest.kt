/*
 * Represents a contest in one of two ways: Gson decodes it from JSON, or fromEntity rebuilds it
 * from a stored EntityObject. fromEntity prefers a full JSON copy and otherwise reads each field
 * by key. The related poll and place ids are looked up on demand from the relationships list. Two
 * time checks pass the start, end and registration timestamps to isExpired. Status is matched from
 * its wire string, so an unrecognised value yields null.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.ObjectWithType
import ru.zalvero.ng.model.server.Relationship
import ru.zalvero.util.Util
import ru.zalvero.util.kotlin.isExpired
import ru.zalvero.util.kotlin.toLocalDateTime
import ru.zalvero.util.kotlin.toMillis

data class Contest(val entity: EntityObject,
                   val id: Int = 0,
                   val name: String = "",
                   val info: String = "",
                   var dateStart: Long = 0,
                   var dateEnd: Long = 0,
                   val participantLimit: Int = 0,
                   var participantsCount: Int = 0,
                   var registrationStart: Long = 0,
                   var registrationEnd: Long = 0,
                   val registerButtonText: String = "",
                   val cancelButtonText: String = "",
                   val registrationAvailable: Boolean = false,
                   var status: Status?,
                   var relationships: List<Relationship>? = emptyList()) {
    companion object {
        private const val FIELD_ID = "id"
        private const val FIELD_NAME = "name"
        private const val FIELD_INFO = "info"
        private const val FIELD_DATE_START = "dateStart"
        private const val FIELD_DATE_END = "dateEnd"
        private const val FIELD_PARTICIPANT_LIMIT = "participantLimit"
        private const val FIELD_PARTICIPANTS_COUNT = "participantsCount"
        private const val FIELD_REGISTRATION_START = "registrationStart"
        private const val FIELD_REGISTRATION_END = "registrationEnd"
        private const val FIELD_REGISTER_BUTTON_TEXT = "registerButtonText"
        private const val FIELD_CANCEL_BUTTON_TEXT = "cancelButtonText"
        private const val FIELD_REGISTRATION_AVAILABLE = "registrationAvailable"
        private const val FIELD_STATUS = "status"
        private const val FIELD_CONTEST_JSON = "contestJson"

        /**
         * When the entity lacks the JSON key or Gson returns null, the contest is built from
         * individual keys instead. The entity id, not a stored field, becomes the contest id, and
         * each relationship is converted with that same id passed in.
         */
        fun fromEntity(entity: EntityObject): Contest {
            // Prefer the full contest stored as JSON, fall back to the separate fields
            entity.getStringNullable(FIELD_CONTEST_JSON)?.let { entityJsonStr ->
                Util.gson.fromJson(entityJsonStr, Contest::class.java)?.let { return it }
            }

            return Contest(
                entity,
                id = entity.id,
                name = entity.getString(FIELD_NAME),
                info = entity.getString(FIELD_INFO),
                dateStart = entity.getLong(FIELD_DATE_START),
                dateEnd = entity.getLong(FIELD_DATE_END),
                participantLimit = entity.getInt(FIELD_PARTICIPANT_LIMIT),
                participantsCount = entity.getInt(FIELD_PARTICIPANTS_COUNT),
                registrationStart = entity.getLong(FIELD_REGISTRATION_START),
                registrationEnd = entity.getLong(FIELD_REGISTRATION_END),
                registerButtonText = entity.getString(FIELD_REGISTER_BUTTON_TEXT),
                cancelButtonText = entity.getString(FIELD_CANCEL_BUTTON_TEXT),
                registrationAvailable = entity.getBoolean(FIELD_REGISTRATION_AVAILABLE),
                status = entity.getString(FIELD_STATUS).let { Status.getBy(it) },
                relationships = entity.relationships.map { relationshipObject -> Relationship.from(entity.id, relationshipObject) })
        }
    }

    /**
     * Takes the first relationship typed "poll" and returns its first identifier; the result is
     * null when relationships is null, no relationship has that type, or it has no identifier.
     */
    val pollId: Int?
        get() = relationships?.firstOrNull { it.type == "poll" }?.identifiers?.firstOrNull()

    val placeId: Int?
        get() = relationships?.firstOrNull { it.type == "place" }?.identifiers?.firstOrNull()

    enum class Status(val status: String) {
        @SerializedName("registered")
        REGISTERED("registered"),
        @SerializedName("canceled")
        CANCELED("canceled");

        companion object {
            /**
             * Does a case-sensitive linear match on the wire string: "canceled" gives CANCELED,
             * while "Canceled" or "cancelled" gives null.
             */
            fun getBy(name: String): Status? {
                values().forEach {
                    if (it.status == name)
                        return it
                }

                return null
            }
        }

        // Returns the wire string, so string templates and concatenation produce the same value
        // Gson writes.
        override fun toString(): String = status
    }

    fun isActive(): Boolean = !toLocalDateTime(toMillis(dateEnd)).isExpired()

    /**
     * True only when isExpired holds for the start and not for the end, so a window whose end has
     * passed, or whose start has not, reports false.
     */
    fun registrationIsInProgress(): Boolean =
        toMillis(registrationStart).isExpired() && !toMillis(registrationEnd).isExpired()

}
