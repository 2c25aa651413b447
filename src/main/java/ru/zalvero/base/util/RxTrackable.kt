/*
 * Collects RxJava disposables in one CompositeDisposable, optionally keyed by a string tag, so a
 * new subscription under an existing tag replaces the old one. The connect extensions only forward
 * to track.
 */
package ru.zalvero.base.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface RxTrackable {

    val compositeDisposable: CompositeDisposable

    val taggedDisposables: MutableMap<String, Disposable>

    fun track(disposable: Disposable): Disposable {
        compositeDisposable.add(disposable)
        return disposable
    }

    fun track(subscriptionTag: String, disposable: Disposable): Disposable {
        // The previous disposable under this tag is removed from the composite, which also
        // disposes it.
        taggedDisposables.put(subscriptionTag, disposable)?.also {
            compositeDisposable.remove(it)
        }

        compositeDisposable.add(disposable)
        return disposable
    }

    /** Alias for [track] */
    fun Disposable.connect() {
        track(this)
    }

    /** Alias for [track] */
    fun Disposable.connect(subscriptionTag: String) {
        track(subscriptionTag, this)
    }

    /** [connect] as DCComponent's subclasses call it, with the disposable as argument */
    fun RxTrackable.connect(disposable: Disposable) = disposable.connect()

    fun RxTrackable.connect(disposable: Disposable, subscriptionTag: String) = disposable.connect(subscriptionTag)

    /** Dispose Disposable by subscription tag */
    fun dispose(subscriptionTag: String) {
        // Does nothing for an unknown tag; otherwise the disposable is removed from the composite
        // and disposed.
        taggedDisposables.remove(subscriptionTag)?.also {
            compositeDisposable.remove(it)
        }
    }
}
