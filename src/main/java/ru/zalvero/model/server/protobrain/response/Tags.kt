/*
 * Gson wrapper for a list of tag strings, which is empty by default.
 */
package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

class Tags {

    @SerializedName("tags")
    var tags: List<String> = mutableListOf()
}
