/*
 * Maps status strings to enum constants in both directions. Gson reads and writes the same
 * lowercase strings through SerializedName, and toString returns them. The companion lookups turn
 * a raw string, or an entity's status field, back into a constant.
 */
package ru.zalvero.ng.engine.component.meeting.screen

import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.Nullable
import ru.zalvero.database.`object`.EntityObject

enum class MeetingStatus(val paramValue: String) {
    @SerializedName("invited")
    INVITED("invited"),

    @SerializedName("accepted")
    ACCEPTED("accepted"),

    @SerializedName("declined")
    DECLINED("declined"),

    @SerializedName("author")
    AUTHOR("author");

    override fun toString(): String {
        return paramValue
    }

    companion object {
        @Nullable
        fun byString(value: String): MeetingStatus? = values().find { it.paramValue == value }

        @Nullable
        fun ofEntity(entity: EntityObject?): MeetingStatus? {
            // A null entity gives null without the status field being read.
            return entity?.let { byString(it.getString("status")) }
        }
    }
}
