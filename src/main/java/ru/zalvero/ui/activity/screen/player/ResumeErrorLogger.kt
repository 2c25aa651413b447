/*
 * Logs any Throwable it receives at error level through Timber.
 */
package ru.zalvero.ui.activity.screen.player

import timber.log.Timber

internal object ResumeErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable): Unit {
        Timber.e(e)
    }
}
