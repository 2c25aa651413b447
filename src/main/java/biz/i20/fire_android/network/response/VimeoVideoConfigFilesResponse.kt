package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

/**
 * Ответ с деталями видео от vimeo.com
 */
data class VimeoVideoConfigFilesResponse(
        @SerializedName("progressive")
        val vimeoSource: List<VimeoSource>
) : ServerResponse() {

    /**
     * Ссылка на файл Vimeo
     */
    data class VimeoSource(
            @SerializedName("url") val url: String,
            @SerializedName("quality") val quality: String,
            @SerializedName("mime") val mime: String,
            @SerializedName("width") val width: Int,
            @SerializedName("height") val height: Int
    )
}
