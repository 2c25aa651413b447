/*
 * Links CurrentEventsVm to its presenter for the MVP library through a single local field named
 * presenter of type CurrentEventsPresenter.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CurrentEventsVm$$PresentersBinder` : PresenterBinder<CurrentEventsVm>() {

    override fun getPresenterFields(): MutableList<PresenterField<CurrentEventsVm>> {
        return ArrayList<PresenterField<CurrentEventsVm>>()
                .apply {
                    add(presenterBinder())
                }
    }

    /**
     * The library creates the presenter through providePresenter, which calls the fragment and so
     * builds it from the fragment arguments. bind then casts the result and stores it in
     * vm.presenter.
     */
    inner class presenterBinder : PresenterField<CurrentEventsVm>("presenter", PresenterType.LOCAL, null, CurrentEventsPresenter::class.java) {
        override fun bind(vm: CurrentEventsVm, presenter: MvpPresenter<*>) {
            vm.presenter = presenter as CurrentEventsPresenter
        }
        override fun providePresenter(vm: CurrentEventsVm): MvpPresenter<*> {
            return vm.providePresenter()
        }
    }

}
