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

    /**
     * A disposable under an existing tag replaces the old one, which leaves the composite and is
     * disposed.
     */
    fun track(subscriptionTag: String, disposable: Disposable): Disposable {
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

    /**
     * Alias for [track], called as connect(disposable). Its JVM name differs from the extension
     * form's, which has the same JVM signature.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("connectDisposable")
    fun connect(disposable: Disposable) = disposable.connect()

    /** Alias for [track], called as connect(disposable, subscriptionTag) */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("connectDisposable")
    fun connect(disposable: Disposable, subscriptionTag: String) = disposable.connect(subscriptionTag)

    /** Dispose Disposable by subscription tag */
    fun dispose(subscriptionTag: String) {
        // Removing from the composite also disposes it. Unknown tags do nothing.
        taggedDisposables.remove(subscriptionTag)?.also {
            compositeDisposable.remove(it)
        }
    }
}
