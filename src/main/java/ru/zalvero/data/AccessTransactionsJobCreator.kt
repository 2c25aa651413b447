/*
 * Maps a job tag to a new UploadTransactionsJob instance, and returns null for any other tag.
 */
package ru.zalvero.data

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

import ru.zalvero.ng.engine.component.access.UploadTransactionsJob

class AccessTransactionsJobCreator : JobCreator {
    override fun create(tag: String): Job? {
        return when (tag) {
            "UploadTransactionsJob" -> UploadTransactionsJob()
            else                    -> null
        }
    }
}
