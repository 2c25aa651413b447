/*
 * Holds the app's view of one server instance: its base URL, API key, display details, tokens, and
 * flags that can be changed after it is built. byServerInfo copies a ZalveroInstanceInfoServer
 * record into this class. On the way it turns second timestamps into Dates, takes the first
 * location's address as place, and expands the domain into a full API base URL. Fields it does not
 * pass keep their defaults, so image and logo stay empty even when the server record has an image.
 */
package ru.zalvero.saas.model

import android.util.Patterns
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Open so that LocalZalveroInstance can subclass it as a fixed instance.
 */
open class ZalveroInstanceInfo(
    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("serverUrl")
    val serverUrl: String = "",

    @SerializedName("apiKey")
    val apiKey: String = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("timeStart")
    val timeStart: Date? = null,

    @SerializedName("timeEnd")
    val timeEnd: Date? = null,

    @SerializedName("place")
    val place: String? = "",

    @SerializedName("imageUrl")
    val image: String = "",

    @SerializedName("logoUrl")
    val logo: String = "",

    @SerializedName("isPushTokenSent")
    var isPushTokenSent: Boolean = false,

    @SerializedName("isDeviceRegistered")
    var isDeviceRegistered: Boolean = false,

    @SerializedName("weight")
    var weight: Int = 0,

    @SerializedName("accessToken")
    var accessToken: String? = "",

    @SerializedName("refreshToken")
    var refreshToken: String? = ""
) {
    companion object {
        /**
         * Uses id -1 and empty strings; the tokens, flags and weight keep their defaults.
         */
        val EMPTY = ZalveroInstanceInfo(-1, "", "", "", null, null, null, null)

        private const val API_URL = "/api/v2/"

        private fun normalizeServerUrl(rawServerUrl: String): String {
            var url = rawServerUrl
            //If it isn't a full url, we can have just an instance name
            // or an ip address for a test server
            if (!url.contains("http")) {
                // Text that does not match WEB_URL is treated as a bare instance name and gets the
                // platform gateway domain appended.
                url = if (Patterns.WEB_URL.matcher(url).matches()) "https://$url"
                else "https://$url.gate1.platform.example"
            }
            //It must always end with the api path
            if (!url.endsWith(API_URL)) url += API_URL
            return url
        }

        /**
         * Lets Java callers call this as a static method on the class.
         */
        @JvmStatic
        fun byServerInfo(info: ZalveroInstanceInfoServer) = ZalveroInstanceInfo(
            info.id,
            normalizeServerUrl(info.serverUrl ?: ""),
            info.apiKey ?: "",
            info.name,
            info.description,
            info.serverTimeStartSeconds?.let { Date(TimeUnit.SECONDS.toMillis(it)) },
            info.serverTimeEndSeconds?.let { Date(TimeUnit.SECONDS.toMillis(it)) },
            info.location?.getOrNull(0)?.address
        )
    }
}
