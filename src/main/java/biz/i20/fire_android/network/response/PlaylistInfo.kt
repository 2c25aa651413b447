/*
 * Gson model of a playlist: scalar metadata plus a list of PlaylistAct entries and a
 * PlaylistThumbnail, nested objects that Gson fills from the same JSON.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class PlaylistInfo {
    @SerializedName("tid")
    var id = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("field_limit")
    var fieldLimit = 0

    /**
     * Starts as an empty mutable list, so entries can be added before or without parsing.
     */
    @SerializedName("field_act")
    var acts: MutableList<PlaylistAct> = ArrayList()

    @SerializedName("thumbnails")
    var thumbnails: List<String>? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("field_thumbnail")
    var thumbnail: PlaylistThumbnail? = null

    @SerializedName("field_machine_name")
    var fieldMachineName: String? = null
}
