package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

/**
 * One of the most used hashtags and how many fragments carry it.
 */
class Hashtag {

    @SerializedName("tag")
    var tag: String = ""

    @SerializedName("count")
    var count: Int = 0
}
