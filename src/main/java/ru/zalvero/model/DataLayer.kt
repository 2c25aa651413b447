/*
 * Gson model of a record with its own id and type, a linked entity given by type and id, and
 * created and changed timestamps kept as strings.
 */
package ru.zalvero.model

import com.google.gson.annotations.SerializedName

class DataLayer {

    @SerializedName("entity_type")
    var entityType: String? = null
        /**
         * Private setters leave Gson, which writes fields by reflection, as the only source of
         * values.
         */
        private set

    @SerializedName("entity_id")
    var entityId: Int = 0
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("created")
    var created: String? = null
        private set

    @SerializedName("changed")
    var changed: String? = null
        private set
}
