/*
 * One broadcast entry, with its status, act id and the JSON "room" value mapped to roomId.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

data class ActiveBroadcast(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: ActiveBroadcastStatus,
    @SerializedName("actId") val actId: Int = 0,
    @SerializedName("room") val roomId: Int = 0
)
