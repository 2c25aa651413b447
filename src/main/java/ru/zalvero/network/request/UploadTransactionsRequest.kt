/*
 * Wraps access transactions as the "transactions" array of an upload body, converting each through
 * TransactionsItem.
 */
package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.engine.component.access.AccessTransaction

class UploadTransactionsRequest (
    transactions: List<AccessTransaction>
) {
    @SerializedName("transactions")
    val transactions = transactions.map { TransactionsItem(it) }
}
