/*
 * Gson request body for creating a channel post; the companion's post sets name to UtilsKt.md5 of
 * the text, sends the text as info, and wraps each image in an AssetRelation sent under
 * "relationships".
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.util.UtilsKt

data class CreateChannelPostRequest(
        @SerializedName(value = "name") val name: String?,
        @SerializedName(value = "info") val info: String?,
        @SerializedName(value = "accessType") val accessType: String = "public",
        @SerializedName(value = "relationships") val attachments: List<AssetRelation>? = null
) {
    companion object {
        fun post(text: String?, attachments: List<AssetImage>?): CreateChannelPostRequest {
            // With null text the name falls back to the current epoch milliseconds as a string, so
            // a post without text still gets a non-null name.
            val name = text?.let { UtilsKt.md5(it) } ?: System.currentTimeMillis().toString()
            val attachmentRelations = attachments?.map { AssetRelation(it) }
            return CreateChannelPostRequest(
                    name = name,
                    info = text,
                    attachments = attachmentRelations
            )
        }
    }
}
