/*
 * Uploads every locally stored transaction not yet marked SENT in one request and records each
 * transaction's outcome through AccessInteractor. Statuses move to PENDING before the call. After
 * the response, transactions the server listed in its errors become NOT_SENT and the rest become
 * SENT. A partial rejection or any exception returns RESCHEDULE so the job runs again. build()
 * gives a request tagged TAG that starts immediately.
 */
package ru.zalvero.ng.engine.component.access

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest

import ru.zalvero.network.ZalveroApiManager

import timber.log.Timber

class UploadTransactionsJob : Job() {
    override fun onRunJob(params: Params): Result {
        // NOT_SENT and PENDING transactions both pass this filter, so a rerun resends them.
        val transactions = AccessInteractor.transactions.filter { it.status != TransactionStatus.SENT }
        if (transactions.isEmpty()) {
            return Result.SUCCESS
        }

        AccessInteractor.markTransactions(transactions, TransactionStatus.PENDING)

        try {
            // An empty body makes the non-null assertion throw. The catch below then reschedules
            // and leaves the batch PENDING.
            val response = ZalveroApiManager.uploadTransactions(transactions).execute().body()!!
            // Transactions the server reported no error for
            val sentTransactions = transactions.filterNot { tr ->
                response.errors?.any { tr.uuid == it.uuid } ?: false
            }
            val notSentTransactions = transactions.minus(sentTransactions)

            AccessInteractor.markTransactions(sentTransactions, TransactionStatus.SENT)

            if (notSentTransactions.isEmpty()) {
                return Result.SUCCESS
            }

            AccessInteractor.markTransactions(notSentTransactions, TransactionStatus.NOT_SENT)
            return Result.RESCHEDULE
        }
        catch (e: Exception) {
            Timber.e(e)
            return Result.RESCHEDULE
        }
    }

    companion object {
        const val TAG = "UploadTransactionsJob"

        fun build(): JobRequest.Builder {
            return JobRequest.Builder(TAG).startNow()
        }
    }
}
