/*
 * RxJava consumer that accepts a DCResponse and discards it without taking any action.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Consumer

import ru.zalvero.ng.model.server.DCResponse

internal object NoOpResponseConsumer : Consumer<DCResponse> {
    override fun accept(response: DCResponse) {}
}
