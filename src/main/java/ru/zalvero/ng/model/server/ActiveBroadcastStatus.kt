/*
 * Broadcast states as they appear in JSON, where Gson reads and writes them through the
 * SerializedName strings. toString returns the same wire string, so IS_LIVE prints "is_live".
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

enum class ActiveBroadcastStatus(val jsonName: String) {

    @SerializedName("planned")
    PLANNED(jsonName = "planned"),

    @SerializedName("is_live")
    IS_LIVE(jsonName = "is_live"),

    @SerializedName("finished")
    FINISHED(jsonName = "finished"),

    @SerializedName("paused")
    PAUSED(jsonName = "paused");

    override fun toString(): String = jsonName

}
