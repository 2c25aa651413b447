package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

/**
 * Информация о конкретном Vimeo видео, загруженное на сервер
 */
class VimeoVideoInfoResponse {

    /**
     * Stays null when "video_id" is absent from the JSON.
     */
    @SerializedName("video_id")
    var videoId : Int? = null
        private set
}
