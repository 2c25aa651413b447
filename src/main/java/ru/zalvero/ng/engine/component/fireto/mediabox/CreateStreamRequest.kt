/*
 * Gson-serialized title and description for a stream-creation request, both defaulting to empty
 * strings.
 */
package ru.zalvero.ng.engine.component.fireto.mediabox

import com.google.gson.annotations.SerializedName

data class CreateStreamRequest(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
)
