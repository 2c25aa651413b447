/*
 * Gson-mapped server response describing a video layer: its url, thumbnail size, length and owning
 * data layer. The two provider keys parse into the VideoProvider enum, and the videoProvider
 * getter chooses between them.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.pelnelor.exoplayerdelegate.VideoSample
import com.google.gson.annotations.SerializedName

class VideoLayer : ServerResponse() {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("url")
    var url: String = ""

    @SerializedName("thumbnail")
    var thumbnail: String = ""

    @SerializedName("thumbnail_width")
    var thumbnailWidth: Int = 0

    @SerializedName("thumbnail_height")
    var thumbnailHeight: String = ""

    @SerializedName("length")
    var length: Int = 0

    @SerializedName("video_provider_id")
    var videoProviderId: VideoProvider? = null

    @SerializedName("stream_provider_id")
    var streamProviderId: VideoProvider? = null

    @SerializedName("data_layer_id")
    var dataLayerId: Int = 0

    var videoSamples: List<VideoSample>? = null

    /**
     * Prefers videoProviderId and falls back to streamProviderId; e.g. video_provider_id missing
     * and stream_provider_id "stream_wowza" gives STREAM_WOWZA, and both missing gives null.
     */
    val videoProvider: VideoProvider?
        get() = if (videoProviderId == null) streamProviderId else videoProviderId

    /**
     * Each constant's SerializedName matches its provider string; toString returns that string, so
     * string templates yield the JSON value.
     */
    enum class VideoProvider(val provider: String) {
        @SerializedName("video_youtube")
        VIDEO_YOUTUBE("video_youtube"),
        @SerializedName("video_vimeo")
        VIDEO_VIMEO("video_vimeo"),
        @SerializedName("video_wowza")
        VIDEO_WOWZA("video_wowza"),
        @SerializedName("stream_wowza")
        STREAM_WOWZA("stream_wowza");

        override fun toString(): String {
            return provider
        }
    }
}
