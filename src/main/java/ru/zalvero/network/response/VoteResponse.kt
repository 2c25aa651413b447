/*
 * Gson model of a vote submission reply: accepted polls are kept as raw JsonObject entries and
 * rejected ones as PollVoteError items.
 */
package ru.zalvero.network.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.server.DCResponse

class VoteResponse : DCResponse() {
    @SerializedName("polls")
    val successedPolls: MutableList<JsonObject> = mutableListOf()

    @SerializedName("errors")
    val errors: MutableList<PollVoteError> = mutableListOf()

    /**
     * Pairs a failed poll id with its error text and code.
     */
    class PollVoteError(
        @SerializedName("id")
        val pollId: Int,
        @SerializedName("error")
        val error: String,
        @SerializedName("code")
        val code: Int
    )
}
