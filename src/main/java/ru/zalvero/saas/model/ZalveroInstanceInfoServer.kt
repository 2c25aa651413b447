/*
 * Mirrors the instance record as the server's JSON sends it, mapping keys such as domainName, info
 * and dateStart onto clearer property names. Every field except image is nullable, and
 * byServerInfo supplies fallbacks when copying it.
 */
package ru.zalvero.saas.model

import com.google.gson.annotations.SerializedName

data class ZalveroInstanceInfoServer(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("domainName")
    val serverUrl: String?,

    @SerializedName("apiKey")
    val apiKey: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("info")
    val description: String?,

    @SerializedName("dateStart")
    val serverTimeStartSeconds: Long?,

    @SerializedName("dateEnd")
    val serverTimeEndSeconds: Long?,

    @SerializedName("location")
    val location: List<Location>?,

    @SerializedName("image")
    val image: String = ""
) {
    /**
     * Of these fields, byServerInfo reads only the address of the first list element.
     */
    data class Location(

        @SerializedName("name")
        val name: String?,

        @SerializedName("latitude")
        val latitude: Float?,

        @SerializedName("longitude")
        val longitude: Float?,

        @SerializedName("address")
        val address: String?
    )
}
