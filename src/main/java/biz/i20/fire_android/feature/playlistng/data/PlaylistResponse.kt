/*
 * Server response for a playlist page: a total count plus items kept as raw JSON objects for later
 * decoding.
 */
package biz.i20.fire_android.feature.playlistng.data

import biz.i20.fire_android.base.network.ServerResponse
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class PlaylistResponse(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("data")
    val feedItems: MutableList<JsonObject> = mutableListOf()
) : ServerResponse()
