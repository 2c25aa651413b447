/*
 * Gson request body for a discussion channel; every field defaults to empty, with participants as
 * Ints.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

data class CreateDiscussionChannelRequest(
        @SerializedName("title") val title: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("participants") val participants: List<Int> = listOf()
)
