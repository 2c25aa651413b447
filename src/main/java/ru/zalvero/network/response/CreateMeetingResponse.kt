/*
 * Holds the response's "data" object untyped, as a Gson JsonObject, on top of DCResponse.
 */
package ru.zalvero.network.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ru.zalvero.ng.model.server.DCResponse

class CreateMeetingResponse(
    @SerializedName("data")
    val data: JsonObject) : DCResponse()
