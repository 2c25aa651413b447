/*
 * Gson model of a media box: id, title, a required status and a nullable target act id.
 */
package ru.zalvero.ng.engine.component.fireto.mediabox

import com.google.gson.annotations.SerializedName

data class MediaBox(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("status")
    val status: Status,
    @SerializedName("target_act_id")
    val targetActId: Int?,
) {
    enum class Status(private val jsonString: String) {
        @SerializedName("streaming")
        STREAMING("streaming"),

        @SerializedName("awaiting")
        AWAITING("awaiting");

        /**
         * Gives the same wire value as the SerializedName annotation, e.g. "streaming".
         */
        override fun toString(): String {
            return jsonString
        }

    }
}
