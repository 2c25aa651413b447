/*
 * Tells the Moxy library how to create and attach ActScreenVm's one presenter field:
 * providePresenter is the factory and delegates to the activity's own @ProvidePresenter method,
 * and bind writes the presenter instance the library hands back into the activity's lateinit
 * field.
 */
package biz.i20.fire_android.feature.actscreen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `ActScreenVm$$PresentersBinder` : PresenterBinder<ActScreenVm>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActScreenVm>> {
        val list = ArrayList<PresenterField<ActScreenVm>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<ActScreenVm>("presenter", PresenterType.LOCAL, null, ActScreenPresenter::class.java) {
        override fun bind(delegated: ActScreenVm, presenter: MvpPresenter<*>) {
            // The cast fails for any presenter that is not an ActScreenPresenter.
            delegated.presenter = presenter as ActScreenPresenter
        }

        override fun providePresenter(delegated: ActScreenVm): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
