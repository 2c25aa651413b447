/*
 * Gson model of a contact list: the "data" array becomes users, and each entry is a UserInfo with
 * name, contact details and point counts.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.server.DCResponse

open class UserContactsListResponse : DCResponse() {
    /**
     * Private setters only restrict callers; Gson writes fields by reflection, so deserialization
     * still fills them.
     */
    @SerializedName("data")
    var users: List<UserInfo>? = null
        private set

    open class UserInfo {
        @SerializedName("id")
        var id = 0
            private set

        /**
         * Read from the JSON key "name", not "firstName" as in UserSearchResponse.
         */
        @SerializedName("name")
        var firstName: String? = null
            private set

        @SerializedName("surName")
        var surName: String? = null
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

        @SerializedName("points")
        var points = 0
            private set

        @SerializedName("mutualPoints")
        var mutualPoints = 0
            private set

        @SerializedName("comment")
        var comment: String? = null
            private set
    }
}
