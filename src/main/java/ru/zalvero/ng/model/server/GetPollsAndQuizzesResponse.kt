/*
 * DCResponse holding polls and quizzes as raw JsonObject lists, not parsed any further here.
 */
package ru.zalvero.ng.model.server

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class GetPollsAndQuizzesResponse(
        @SerializedName("polls") val polls: List<JsonObject>,
        @SerializedName("quizzes") val quizzes: List<JsonObject>
) : DCResponse()
