/*
 * Holds a content type's singular and plural display labels, each read by Gson from its JSON key.
 */
package ru.zalvero.ng.model.server.dcinstance

import com.google.gson.annotations.SerializedName

class ApplicationContentLabel(

        @SerializedName("type")
        var type: String,

        @SerializedName("label")
        var label: String,

        @SerializedName("labelPlural")
        var labelPlural: String
)
