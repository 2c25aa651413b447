/*
 * Tells the presenter framework how to fill ActScenesVm's single presenter field. It declares one
 * local field named "presenter", creates the instance through the activity's providePresenter and
 * assigns it back to that field.
 */
package ru.zalvero.ng.engine.component.actscenes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ActScenesVm$$PresentersBinder` : PresenterBinder<ActScenesVm>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActScenesVm>> {
        val result: MutableList<PresenterField<ActScenesVm>> = java.util.ArrayList()
        result.add(presenterBinder())
        return result
    }

    inner class presenterBinder() : PresenterField<ActScenesVm>("presenter", PresenterType.LOCAL, null, ActScenesPresenter::class.java) {

        override fun providePresenter(vm: ActScenesVm): MvpPresenter<*> {
            return vm.providePresenter()
        }

        override fun bind(vm: ActScenesVm, presenter: MvpPresenter<*>) {
            // The cast relies on the instance having come from providePresenter.
            vm.presenter = presenter as ActScenesPresenter
        }
    }
}
