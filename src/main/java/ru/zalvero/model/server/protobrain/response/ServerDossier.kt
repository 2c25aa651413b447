/*
 * Immutable Gson model of a dossier: its id, a title read from the JSON "name" key, and nested
 * data holding an image URL.
 */
package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

data class ServerDossier(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val title: String,
    @SerializedName("data")
    val data: ServerDossierData
) {
    data class ServerDossierData(
        @SerializedName("image_url")
        val imageUrl: String
    )
}
