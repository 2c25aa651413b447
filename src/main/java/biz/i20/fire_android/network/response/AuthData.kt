/*
 * Gson model of a token reply: access and refresh tokens, expiry, token type and an error
 * description.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class AuthData : ServerResponse() {

    @SerializedName("access_token")
    var token: String = ""

    @SerializedName("refresh_token")
    var refreshToken: String = ""

    /**
     * Expiry is kept as text, not a number, and like every field here defaults to an empty string.
     */
    @SerializedName("expires_in")
    var expire: String = ""

    @SerializedName("token_type")
    var tokenType: String = ""

    @SerializedName("error_description")
    var errorDescription: String = ""

}
