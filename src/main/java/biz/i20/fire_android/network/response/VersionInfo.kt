/*
 * Gson model of an app version notice: the "android" object nests a Platform with a target version
 * number plus a title, a message, OK and cancel button labels and a link.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class VersionInfo {
    @SerializedName("android")
    var android: Platform? = null

    class Platform {
        @SerializedName("target_application_version")
        var applicationVersion: Int? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("message")
        var message: String? = null

        @SerializedName("button_ok")
        var buttonOk: String? = null

        @SerializedName("button_cancel")
        var buttonCancel: String? = null

        @SerializedName("link")
        var link: String? = null
    }
}
