/*
 * Adapts a Kotlin lambda to an RxJava Function by passing each input straight to it.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Function

internal class FunctionMapper<I : Any, O : Any>(
    private val function: (I) -> O?
) : Function<I, O?> {

    override fun apply(input: I) = function.invoke(input)
}
