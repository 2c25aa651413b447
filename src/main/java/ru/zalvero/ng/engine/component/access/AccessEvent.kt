/*
 * Holds an access event's id and name, and builds one from a stored EntityObject.
 */
package ru.zalvero.ng.engine.component.access

import com.google.gson.annotations.SerializedName

import ru.zalvero.database.`object`.EntityObject

data class AccessEvent(
        @SerializedName("id") val id: Int,
        val name: String
) {
    companion object {

        /**
         * JvmStatic lets Java callers use AccessEvent.from directly.
         */
        @JvmStatic
        fun from(entityObject: EntityObject): AccessEvent {
            return AccessEvent(entityObject.id, entityObject.getString("name"))
        }
    }
}
