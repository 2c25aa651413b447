/*
 * Gson request body for posting a question; question sets name to UtilsKt.md5 of the text and info
 * to the text, and it always takes accessType from the caller, so the "public" default applies
 * only to direct construction.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName
import ru.zalvero.util.UtilsKt

data class CreateQuestionRequest(
        @SerializedName(value = "name") val name: String?,
        @SerializedName(value = "info") val info: String?,
        @SerializedName(value = "accessType") val accessType: String = "public"
) {
    companion object {
        fun question(text: String, accessType: String): CreateQuestionRequest {
            return CreateQuestionRequest(name = UtilsKt.md5(text), info = text, accessType = accessType)
        }
    }
}
