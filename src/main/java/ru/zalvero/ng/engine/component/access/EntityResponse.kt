/*
 * Gson envelope that puts a typed "data" payload on top of DCResponse.
 */
package ru.zalvero.ng.engine.component.access

import com.google.gson.annotations.SerializedName
import ru.zalvero.ng.model.server.DCResponse

data class EntityResponse<out T>(
        @SerializedName("data")
        val data: T
) : DCResponse()
