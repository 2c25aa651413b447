/*
 * Request body carrying one banner id, which Gson writes under the "id" key.
 */
package ru.zalvero.model.server.protobrain.request

import com.google.gson.annotations.SerializedName

class BannerClickRequest(
    @SerializedName("id")
    val id: Int
)
