/*
 * Ties the fragment's presenter field to the MVP library. getPresenterFields returns a list with
 * one descriptor. That descriptor names the field "presenter" as a LOCAL presenter of class
 * ComponentAuthNgWebPresenter with a null tag. It gets new instances from the fragment's
 * providePresenter and writes each one back into that field.
 */
package ru.zalvero.ng.engine.component.auth.ng.web

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ComponentAuthNgWebFragment$$PresentersBinder` : PresenterBinder<ComponentAuthNgWebFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ComponentAuthNgWebFragment>> {
        val presenterFields = ArrayList<PresenterField<ComponentAuthNgWebFragment>>()

        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder : PresenterField<ComponentAuthNgWebFragment>("presenter",
            PresenterType.LOCAL,
            null,
            ComponentAuthNgWebPresenter::class.java) {

        override fun bind(target: ComponentAuthNgWebFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ComponentAuthNgWebPresenter
        }

        override fun providePresenter(delegated: ComponentAuthNgWebFragment): MvpPresenter<*> {
            // Creation goes through the fragment so that the presenter receives the
            // LoginInteractor built there.
            return delegated.providePresenter()
        }
    }
}
