/*
 * Gson model of a code-request reply holding a verification token under "data".
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.server.DCResponse

data class RequestCodeAnswer @JvmOverloads constructor(
    @SerializedName("data")
    val data: TokenInfo? = null
) : DCResponse() {
    /**
     * The token stays empty when the JSON omits it.
     */
    data class TokenInfo @JvmOverloads constructor(
        @SerializedName("verificationToken")
        val verificationToken: String = ""
    )
}
