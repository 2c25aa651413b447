/*
 * Gson-serialized body for creating a meeting: name, info, an optional place id, participant ids,
 * and start and end times as longs.
 */
package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName

data class MeetingCreateRequest(

    @SerializedName("name")
    val name: String,

    @SerializedName("info")
    val info: String,

    @SerializedName("place")
    val place: Int? = null,

    @SerializedName("participants")
    val participants: List<Int>,

    @SerializedName("dateStart")
    val dateStart: Long,

    @SerializedName("dateEnd")
    val dateEnd: Long

)
