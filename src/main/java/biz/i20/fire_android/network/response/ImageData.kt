package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

/**
 * An image field of a server entity; url is "" when the server omits it.
 */
class ImageData {
    @SerializedName("url")
    var url: String = ""
}
