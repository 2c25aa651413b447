/*
 * Gson model wrapping a user profile under the "profile" key; every setter is private, so values
 * come only from parsing, and other code can read them but never assign them.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class ProfileInfoResponse {
    @SerializedName("profile")
    var profile: ProfileResponse? = null
        private set

    class ProfileResponse {
        /**
         * A nullable Int, so a missing id stays null rather than becoming 0.
         */
        @SerializedName("id")
        var id: Int? = null
            private set

        @SerializedName("username")
        var userName: String? = null
            private set

        @SerializedName("first_name")
        var firstName: String? = null
            private set

        @SerializedName("last_name")
        var lastName: String? = null
            private set

        @SerializedName("email")
        var email: String? = null
            private set
    }
}
