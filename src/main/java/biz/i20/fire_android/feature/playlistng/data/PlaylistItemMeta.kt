/*
 * Holds the act a playlist item refers to, which may be absent.
 */
package biz.i20.fire_android.feature.playlistng.data

import biz.i20.fire_android.network.response.ActInfo
import com.google.gson.annotations.SerializedName

class PlaylistItemMeta(
    @SerializedName("reference_entity")
    val entity: ActInfo?
)
