/*
 * Upload reply: an overall result string plus an optional list of per-transaction errors.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName

data class UploadTransactionsResponse(
    @SerializedName("result")
    val result: String = "",
    @SerializedName("errors")
    val errors: List<UploadTransactionError>?
)
