/*
 * Gson model of a user lookup result: "data" holds a single UserInfo rather than a list, or is
 * null when absent.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.server.DCResponse

class UserSearchResponse : DCResponse() {
    @SerializedName("data")
    var userInfo: UserInfo? = null
        private set

    class UserInfo {
        @SerializedName("id")
        var id = 0
            private set

        /**
         * Mapped from "firstName", unlike the "name" key used by the contact list.
         */
        @SerializedName("firstName")
        var firstName: String? = null
            private set

        @SerializedName("email")
        var email: String? = null
            private set

        @SerializedName("phone")
        var phone: String? = null
            private set

        @SerializedName("uniqueNumber")
        var uniqueNumber = 0
            private set
    }
}
