/*
 * Gson model of the "about me" response, with an optional profile and an optional platform client
 * whose ids default to 0 when absent.
 */
package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

class AboutMeResponse {

    @SerializedName("profile")
    var profile: Profile? = null

    @SerializedName("platform_client")
    var platformClient: PlatformClient? = null

    class Profile {
        @SerializedName("id")
        var id: Int = 0

    }

    class PlatformClient {
        @SerializedName("id")
        var id: Int = 0

    }
}
