/*
 * Gson model of one playlist entry, giving its entity type, entity id, own id and metadata.
 */
package biz.i20.fire_android.feature.playlistng.data

import com.google.gson.annotations.SerializedName

class PlaylistItemResponse(
    @SerializedName("entity_type")
    val entityType: String?,
    @SerializedName("entity_id")
    val entityId: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("meta")
    val meta: PlaylistItemMeta?
)
