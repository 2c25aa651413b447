/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields reports a single LOCAL field
 * named "presenter". That field asks the fragment's own providePresenter for an instance, and bind
 * assigns the instance back into fragment.presenter.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its generated class name
class `ComponentAuthNgPhoneFragment$$PresentersBinder`:PresenterBinder<ComponentAuthNgPhoneFragment>(){

    override fun getPresenterFields(): MutableList<PresenterField<ComponentAuthNgPhoneFragment>> {
        val list = ArrayList<PresenterField<ComponentAuthNgPhoneFragment>>()
        list.add(presenterBinder())
        return list
    }
    inner class presenterBinder: PresenterField<ComponentAuthNgPhoneFragment>("presenter", PresenterType.LOCAL, null, ComponentAuthNgPhonePresenter::class.java){

        override fun bind(obj: ComponentAuthNgPhoneFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            obj.presenter = presenter as ComponentAuthNgPhonePresenter
        }

        override fun providePresenter(delegated: ComponentAuthNgPhoneFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
