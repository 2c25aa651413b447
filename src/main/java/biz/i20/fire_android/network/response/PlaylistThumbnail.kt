/*
 * Gson model for a playlist's thumbnail image: numeric target id, url, alt text and title, all
 * nullable except the id.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class PlaylistThumbnail {
    @SerializedName("target_id")
    var id = 0

    @SerializedName("url")
    var url: String? = null

    @SerializedName("alt")
    var alt: String? = null

    @SerializedName("title")
    var title: String? = null
}
