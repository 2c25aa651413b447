/*
 * Gson model wrapping a user's point total under "data"; total stays 0 if omitted.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.server.DCResponse

class UserPointResponse : DCResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("total")
        var total = 0
    }
}
