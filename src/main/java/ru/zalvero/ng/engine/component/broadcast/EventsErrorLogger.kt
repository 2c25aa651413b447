/*
 * Kotlin function object that logs any Throwable it receives through Timber at error level.
 */
package ru.zalvero.ng.engine.component.broadcast

import timber.log.Timber

internal object EventsErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
