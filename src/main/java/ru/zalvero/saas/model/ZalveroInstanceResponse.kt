/*
 * Parses a response whose "data" key holds a list of instance records.
 */
package ru.zalvero.saas.model

import com.google.gson.annotations.SerializedName
import ru.zalvero.network.response.ServerResponse

data class ZalveroInstanceResponse(
    @SerializedName("data")
    val data: List<ZalveroInstanceInfoServer>
) : ServerResponse()
