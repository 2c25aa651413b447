/*
 * Server response telling whether a video exists at a url, with a nested VideoInfo holding its
 * title when present.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class VideoInfoResponse : ServerResponse() {
    @SerializedName("url")
    var url: String? = null

    @SerializedName("exists")
    var exists: Boolean = false

    @SerializedName("video")
    var video: VideoInfo? = null

    class VideoInfo {
        @SerializedName("title")
        var title: String? = null
    }
}
