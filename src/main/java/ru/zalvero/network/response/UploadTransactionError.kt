/*
 * Gson model of one rejected transaction: error code, message and the transaction's uuid.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName

data class UploadTransactionError(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("error")
    val error: String = "",
    @SerializedName("uuid")
    val uuid: String = ""
)
