package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

/**
 * Ответ с подробной информации об итоговом видео с сайта vimeo.com
 */
class VimeoVideoConfigResponse {

    /**
     * Null when the JSON has no "request" object; the Vimeo file list is read from request.files.
     */
    @SerializedName("request")
    var request : VimeoVideoConfigRequestResponse? = null

    @SerializedName("view")
    var view : Int? = null


    class VimeoVideoConfigRequestResponse {
        @SerializedName("files")
        var files : VimeoVideoConfigFilesResponse? = null
    }

}
