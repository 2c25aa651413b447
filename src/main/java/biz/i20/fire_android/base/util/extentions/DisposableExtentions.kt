/*
 * Adds this Disposable to the given CompositeDisposable so both are disposed together.
 */
package biz.i20.fire_android.base.util.extentions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeSubscription : CompositeDisposable){
    compositeSubscription.add(this)
}
