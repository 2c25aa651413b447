/*
 * Gson model of a banner list reply: the banners to show, plus settings that include the delay
 * before the next banner. Banner is filled from JSON or built locally by createDefault from string
 * resources.
 */
package ru.zalvero.ng.model.server

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.ixretec.R

class BannerListResponse : DCResponse() {

    @SerializedName("banners")
    var banners: List<Banner> = ArrayList()

    @SerializedName("settings")
    val settings: Settings = Settings()

    class Banner {

        @SerializedName("id")
        var id = 0

        @SerializedName("name")
        var name: String = ""

        @SerializedName("info")
        var info: String = ""

        @SerializedName("buttonUrl")
        var buttonUrl = ""

        @SerializedName("buttonText")
        var buttonText = ""

        @SerializedName("weight")
        var weight = 0

        // Outside code can only read program, isPayment and showOnStartup; Gson fills them by
        // reflection.
        @SerializedName("program")
        var program: Int = 0
            private set

        @SerializedName("programAccessType")
        var programAccessType: String = ""

        @SerializedName("isPayment")
        var isPayment = false
            private set

        @SerializedName("showOnStartup")
        var showOnStartup = false
            private set

        @SerializedName("imageUrl")
        var imageUrl = ""

        companion object {

            @JvmStatic
            fun createDefault(context: Context): Banner {
                return Banner().apply {
                    buttonUrl = context.getString(R.string.default_banner_web_url)
                    buttonText = context.getString(R.string.go_to_bz_button_text)
                    info = context.getString(R.string.default_banner_info)
                }
            }

        }
    }

    class Settings {
        /**
         * When the JSON has no value for it, this falls back to DEFAULT_NEXT_BANNER_TIME, which is
         * 5.
         */
        @SerializedName("nextBannerTime")
        val nextBannerTime = DEFAULT_NEXT_BANNER_TIME

        companion object {
            const val DEFAULT_NEXT_BANNER_TIME = 5
        }
    }

}
