/*
 * Kotlin function object that logs any Throwable through Timber at error level.
 */
package ru.zalvero.ng.engine.component.broadcast

import timber.log.Timber

internal object UserInfoErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
