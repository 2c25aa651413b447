/*
 * Wraps a response's "data" array as a typed list, with a separate "count" value that is not
 * derived from the list size.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName
import ru.zalvero.ng.model.server.DCResponse

data class ListResponse<Model>(
    @SerializedName("data")
    val data: List<Model> = ArrayList(),
    @SerializedName("count")
    val count: Int = 0) : DCResponse()
