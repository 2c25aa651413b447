/*
 * Product status response that adds a success flag, which stays false unless the server sets it.
 */
package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.server.DCResponse

class ProductStatus : DCResponse() {

    @SerializedName("success")
    var success: Boolean = false
}
