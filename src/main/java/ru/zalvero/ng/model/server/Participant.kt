/*
 * Gson model of a participant record with numeric id, surname, name and email.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("id") val id: Int,
    @SerializedName("surName") val surName: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String
)
