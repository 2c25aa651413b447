/*
 * Tells Moxy which presenter ComponentAuthNgSpbilfFragment holds and how to fill it. There is one
 * field, named "presenter", which is a local ComponentAuthNgSpbilfPresenter. The fragment makes
 * the presenter, and bind writes it back into the fragment.
 */
package ru.zalvero.ng.engine.component.auth.ng.spbilf

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its generated class name
class `ComponentAuthNgSpbilfFragment$$PresentersBinder` : PresenterBinder<ComponentAuthNgSpbilfFragment>() {

    /**
     * A new list on each call, holding the single field binder.
     */
    override fun getPresenterFields(): MutableList<PresenterField<ComponentAuthNgSpbilfFragment>> {
        val presenterFields = ArrayList<PresenterField<ComponentAuthNgSpbilfFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ComponentAuthNgSpbilfFragment>("presenter",
            PresenterType.LOCAL,
            null,
            ComponentAuthNgSpbilfPresenter::class.java) {

        override fun bind(target: ComponentAuthNgSpbilfFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares ComponentAuthNgSpbilfPresenter as its
            // presenter class.
            target.presenter = presenter as ComponentAuthNgSpbilfPresenter
        }

        override fun providePresenter(delegated: ComponentAuthNgSpbilfFragment): MvpPresenter<*> {
            // Creation is delegated to the fragment's @ProvidePresenter method.
            return delegated.providePresenter()
        }
    }
}
