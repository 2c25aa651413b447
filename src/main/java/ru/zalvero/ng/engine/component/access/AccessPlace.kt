/*
 * Holds a place's numeric id and name under fixed Gson field names, and builds one from a database
 * entity's id and "name" string.
 */
package ru.zalvero.ng.engine.component.access

import com.google.gson.annotations.SerializedName
import ru.zalvero.database.`object`.EntityObject

data class AccessPlace(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
) {
    companion object {
        @JvmStatic
        fun from(entityObject: EntityObject): AccessPlace {
            return AccessPlace(
                    entityObject.id,
                    entityObject.getString("name")
            )
        }
    }
}
