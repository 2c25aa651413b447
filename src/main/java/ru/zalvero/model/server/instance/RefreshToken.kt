/*
 * Request body that nests a refresh token under a user object; the string constructor builds that
 * wrapper directly.
 */
package ru.zalvero.model.server.instance

import com.google.gson.annotations.SerializedName

class RefreshToken(@SerializedName("user") var user: User) {

    constructor(refreshToken: String) : this(User(refreshToken))

    class User(
            @SerializedName("refresh_token")
            var refreshToken: String
    )
}
