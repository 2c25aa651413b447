package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicInteger

// Maps every emission to a running index taken from the shared counter.
internal class AtomicCountFunction(private val atomicCount: AtomicInteger) : Function<Any, Int> {
    /**
     * Returns the value before incrementing, so a counter starting at 0 yields 0, 1, 2.
     */
    override fun apply(it: Any) = atomicCount.andIncrement
}
