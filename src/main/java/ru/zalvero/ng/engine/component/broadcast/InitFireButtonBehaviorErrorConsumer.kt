/*
 * RxJava error consumer that logs the Throwable through Timber at error level and does nothing
 * else.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object InitFireButtonBehaviorErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
