/*
 * Gson body wrapping vote bodies for several polls in one list.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

data class MultiplePollVoteRequest(
    @SerializedName("polls") val polls: List<PollVoteBody>
)
