package biz.i20.fire_android.base

import io.reactivex.disposables.Disposable

/**
 * Activities that extend this interface can make subscriptions trackable so that once
 * the UI is destroyed it would unsubscribe from all outstanding subscriptions.
 */
interface RxTrackable {

    /**
     * Member extension, so it is callable as someDisposable.connect() only within an RxTrackable's
     * scope. It just forwards to trackSubscription, so whatever tracking rule the implementer
     * defines there applies.
     */
    fun Disposable.connect() {
        trackSubscription(this)
    }

    /**
     * Track subscription with specific tag so that it can replace earlier subscription
     * if there is any currently pending. Earlier subscription is disposed.
     *
     * @param subscriptionTag the tag of subscription that should be used to replace
     *                        previous subscription if any
     * @param disposable the subscription that should be tracked
     *
     * @return latest subscription
     */
    fun trackSingleSubscription(subscriptionTag: String,
                                disposable: Disposable): Disposable

    /**
     * Makes given [disposable] tracked/bound to UI's destroy so that once the UI is destroyed
     * it would unsubscribe from this subscription
     *
     * @param disposable the subscription that can be tracked
     *
     * @return subscription itself
     */
    fun trackSubscription(disposable: Disposable): Disposable
}
