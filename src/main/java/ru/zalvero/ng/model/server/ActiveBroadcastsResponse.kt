/*
 * List of broadcasts, which stays empty when no data is given.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

data class ActiveBroadcastsResponse(
    @SerializedName("data") val data: List<ActiveBroadcast> = emptyList()
)
