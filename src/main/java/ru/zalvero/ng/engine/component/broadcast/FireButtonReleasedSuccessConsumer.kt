/*
 * RxJava consumer that ignores the emitted string and shows a toast from the
 * conspect_successfully_created resource.
 */
package ru.zalvero.ng.engine.component.broadcast

import com.ixretec.R

import io.reactivex.functions.Consumer

import ru.zalvero.ng.engine.component.DCComponent

internal object FireButtonReleasedSuccessConsumer : Consumer<String> {
    override fun accept(s: String) {
        DCComponent.toast(R.string.conspect_successfully_created)
    }
}
