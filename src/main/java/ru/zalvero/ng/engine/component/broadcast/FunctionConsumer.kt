/*
 * Adapts a Kotlin lambda to an RxJava Consumer by handing each item to it.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function.invoke(t)
}
