/*
 * Supplies RxTrackable's composite and tag map lazily and releases all tracked subscriptions.
 */
package ru.zalvero.base.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RxTrackableDelegate : RxTrackable {

    override val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override val taggedDisposables: MutableMap<String, Disposable> by lazy {
        mutableMapOf<String, Disposable>()
    }

    fun release() {
        // clear() disposes all tracked disposables yet keeps the composite usable for later
        // tracking.
        compositeDisposable.clear()
        taggedDisposables.forEach { it.value.dispose() }
        taggedDisposables.clear()
    }
}
