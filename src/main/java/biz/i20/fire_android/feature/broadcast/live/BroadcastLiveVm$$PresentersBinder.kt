/*
 * Tells the Moxy presenter framework how to create and attach the presenter of BroadcastLiveVm. It
 * declares one field, "presenter", as a LOCAL presenter with no tag. Moxy obtains the instance
 * from the fragment's own providePresenter, then hands it back through bind.
 */
package biz.i20.fire_android.feature.broadcast.live

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BroadcastLiveVm$$PresentersBinder` : PresenterBinder<BroadcastLiveVm>() {

    override fun getPresenterFields(): MutableList<PresenterField<BroadcastLiveVm>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder: PresenterField<BroadcastLiveVm>(
            "presenter",
            PresenterType.LOCAL,
        null,
        BroadcastLivePresenter::class.java
    ) {
        override fun bind(target: BroadcastLiveVm, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if anything other than a BroadcastLivePresenter
            // is passed in.
            target.presenter = presenter as BroadcastLivePresenter
        }

        override fun providePresenter(delegateTarget: BroadcastLiveVm): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
