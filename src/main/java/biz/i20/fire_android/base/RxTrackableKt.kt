@file:JvmName("RxTrackableKt")

package biz.i20.fire_android.base

import io.reactivex.disposables.Disposable

/**
 * Makes given [trackable] to track this subscription.
 *
 * @see RxTrackable
 */
fun Disposable.track(trackable: RxTrackable): Disposable
        = trackable.trackSubscription(this)

/**
 * Makes given [trackable] track this subscription. If subscription with same [disposableTag]
 * is found, it will be disposed and then replaced with this [Disposable]
 */
fun Disposable.trackReplace(disposableTag: String, trackable: RxTrackable): Disposable
        = trackable.trackSingleSubscription(disposableTag, this)
