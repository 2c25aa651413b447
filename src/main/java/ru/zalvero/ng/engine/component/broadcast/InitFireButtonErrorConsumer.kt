/*
 * Logs any Throwable handed to this RxJava error consumer through Timber.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object InitFireButtonErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
