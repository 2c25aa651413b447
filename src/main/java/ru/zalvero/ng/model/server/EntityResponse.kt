/*
 * DCResponse whose "data" object Gson keeps as a raw JsonObject, null when absent.
 */
package ru.zalvero.ng.model.server

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class EntityResponse : DCResponse() {

    @SerializedName("data")
    var entityJson: JsonObject? = null
        private set
}
