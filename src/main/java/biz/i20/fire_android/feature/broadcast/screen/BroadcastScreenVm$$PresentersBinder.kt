/*
 * Tells Moxy how to create and attach the presenter of BroadcastScreenVm: getPresenterFields
 * returns one field descriptor, whose providePresenter asks the activity to build a new presenter
 * and whose bind stores that result in the activity's presenter property.
 */
package biz.i20.fire_android.feature.broadcast.screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the presenter field of [BroadcastScreenVm] for Moxy.
 */
class `BroadcastScreenVm$$PresentersBinder`:PresenterBinder<BroadcastScreenVm>() {
    override fun getPresenterFields(): MutableList<PresenterField<BroadcastScreenVm>> {
        val fields = arrayListOf<PresenterField<BroadcastScreenVm>>()
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder: PresenterField<BroadcastScreenVm>(
            "presenter"
            , PresenterType.LOCAL
            , null
            , BroadcastScreenPresenter::class.java){
        /**
         * The cast expects the object made by providePresenter below; a presenter of any other
         * class would throw ClassCastException here.
         */
        override fun bind(target: BroadcastScreenVm, presenter: MvpPresenter<*>) {
            target.presenter =
                    presenter as BroadcastScreenPresenter
        }

        override fun providePresenter(delegateObject: BroadcastScreenVm): MvpPresenter<*> {
            return delegateObject.providePresenter()
        }
    }

}
