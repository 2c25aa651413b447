/*
 * Feed entry holding a type string and a nullable act and playlist.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class FeedItem {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("act")
    var act: ActInfo? = null
    @SerializedName("playlist")
    var playlist: PlaylistInfo? = null

    /**
     * Lists the two known type strings, "act" and "playlist"; the type field itself stays a plain
     * String.
     */
    enum class FeedItemType(val type: String) {
        ACT("act"),
        PLAYLIST("playlist")
    }
}
