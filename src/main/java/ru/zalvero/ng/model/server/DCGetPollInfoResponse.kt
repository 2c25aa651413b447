/*
 * DCResponse subtype that Gson fills with the list under "polls".
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

data class DCGetPollInfoResponse(@SerializedName("polls") val polls: List<DCPollInfo>) : DCResponse()
