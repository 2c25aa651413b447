/*
 * Gson model of an authorization reply holding the user, an access token and a separate protobrain
 * token set. The outer getters read through the nullable user and authorization, so a partial
 * reply yields 0 or null instead of throwing.
 */
package ru.zalvero.model.server.instance

import com.google.gson.annotations.SerializedName
import ru.zalvero.ng.model.server.DCResponse

class AuthorizeAnswer : DCResponse() {

    @SerializedName("user")
    var user: User? = null
        private set

    @SerializedName("authorization")
    var authorization: Authorization? = null
        private set

    @SerializedName("protobrain")
    var protobrainAuthResponse: ProtobrainAuthResponse? = null
        private set

    /**
     * A missing user also gives 0, so callers cannot tell it from an id of 0.
     */
    val userId: Int
        get() = user?.id ?: 0

    val accessToken: String?
        get() {
            // Returns null when authorization or its token is absent; otherwise joins type and
            // value with a space, so type "Bearer" and value "abc" give "Bearer abc".
            val accessToken = authorization?.accessToken ?: return null
            return String.format("%s %s", accessToken.tokenType, accessToken.value)
        }

    val refreshToken: String?
        get() = user?.refreshToken

    val userName: String?
        get() = user?.displayName

    class ProtobrainAuthResponse {
        @SerializedName("access_token")
        var accessToken: String? = null
            /**
             * Internal setters also allow writes from this module besides Gson.
             */
            internal set

        @SerializedName("refresh_token")
        var refreshToken: String? = null
            internal set

        @SerializedName("token_type")
        var tokenType: String? = null
            internal set
    }


    class Authorization {

        @SerializedName("access_token")
        var accessToken: AccessToken? = null

        /**
         * The defaults give a no-argument constructor, so Gson keeps them for keys missing from
         * the JSON.
         */
        class AccessToken {
            @SerializedName("token_type")
            var tokenType = ""
            @SerializedName("expires_in")
            var expiresIn = 0L
            @SerializedName("value")
            var value = ""
        }
    }


    class User {
        @SerializedName("id")
        var id = 0
        @SerializedName("is_new_user")
        var isNewUser = false
        @SerializedName("refresh_token")
        var refreshToken = ""
        @SerializedName("display_name")
        var displayName = ""
        @SerializedName("name")
        var name = ""
        @SerializedName("surName")
        var surName = ""
        @SerializedName("username")
        var userName = ""
        @SerializedName("profession")
        var profession = ""
        @SerializedName("job")
        var job = ""
        @SerializedName("company")
        var company = ""
    }
}
