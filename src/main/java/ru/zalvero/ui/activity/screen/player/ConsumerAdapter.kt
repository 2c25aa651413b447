/*
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each value unchanged.
 */
package ru.zalvero.ui.activity.screen.player

import io.reactivex.functions.Consumer

class ConsumerAdapter(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
