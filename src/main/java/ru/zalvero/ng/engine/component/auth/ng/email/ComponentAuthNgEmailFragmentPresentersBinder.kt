/*
 * Connects the fragment's presenter field to the MVP library. getPresenterFields reports a single
 * LOCAL field named presenter, typed as ComponentAuthNgEmailPresenter. Its providePresenter
 * delegates to the fragment's own providePresenter, and its bind casts the result and stores it in
 * the fragment's lateinit presenter.
 */
package ru.zalvero.ng.engine.component.auth.ng.email

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ComponentAuthNgEmailFragment$$PresentersBinder` : PresenterBinder<ComponentAuthNgEmailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ComponentAuthNgEmailFragment>> {
        val presenters = ArrayList<PresenterField<ComponentAuthNgEmailFragment>>()

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Класс для работы с presenter'ом фрагмента ComponentAuthNgEmailFragment
     */

    inner class presenterBinder : PresenterField<ComponentAuthNgEmailFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ComponentAuthNgEmailPresenter::class.java
    ) {
        override fun bind(target: ComponentAuthNgEmailFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of any other type is supplied.
            target.presenter = presenter as ComponentAuthNgEmailPresenter
        }

        override fun providePresenter(target: ComponentAuthNgEmailFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
