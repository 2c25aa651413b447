/*
 * Server response for a banner click that carries the link to open, which stays an empty string
 * when the JSON omits it.
 */
package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

import ru.zalvero.network.response.ServerResponse

class BannerClickResponse(
    @SerializedName("link")
    val link: String = ""
) : ServerResponse()
