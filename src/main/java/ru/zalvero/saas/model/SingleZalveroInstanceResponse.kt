/*
 * Parses a response whose "data" key holds one instance record from the server.
 */
package ru.zalvero.saas.model

import com.google.gson.annotations.SerializedName
import ru.zalvero.network.response.ServerResponse

class SingleZalveroInstanceResponse(
    @SerializedName("data")
    val data: ZalveroInstanceInfoServer
) : ServerResponse()
