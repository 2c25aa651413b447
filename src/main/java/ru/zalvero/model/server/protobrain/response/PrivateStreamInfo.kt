/*
 * Gson model holding one private stream source string, which stays empty until it is deserialized.
 */
package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

class PrivateStreamInfo {

    @SerializedName("src")
    var src: String = ""
}
