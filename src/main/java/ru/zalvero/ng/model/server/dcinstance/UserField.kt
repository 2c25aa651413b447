/*
 * Gson model that pairs a FieldType with a mutable list of settings, where each setting is a flag
 * name with a boolean status.
 */
package ru.zalvero.ng.model.server.dcinstance

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import ru.zalvero.network.response.FieldType

class UserField(@field:SerializedName("fieldName")
                var fieldName: FieldType,
                @field:SerializedName("settings")
                var settings: MutableList<FieldSetting> = ArrayList()) {

    /**
     * Prints only the field type and never the settings.
     */
    override fun toString(): String {
        return fieldName.toString()
    }

    class FieldSetting(@field:SerializedName("flag")
                       val flag: String? = null, @field:SerializedName("status")
                       val isStatus: Boolean = false) {

        /**
         * A null flag prints as the text null, e.g. "null=false".
         */
        override fun toString(): String {
            return flag + "=" + isStatus
        }
    }
}
