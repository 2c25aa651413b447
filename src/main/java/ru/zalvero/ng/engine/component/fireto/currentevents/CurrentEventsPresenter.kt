/*
 * Drives the current-events screen. On first attach it may open the auth modal once for a
 * logged-out user, then subscribes to the interactor's stream and fires the first refresh. Each
 * response hides progress and then either shows the list, with the empty view when the list has no
 * items, or shows an alert.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import biz.i20.fire_android.base.component.BasePresenter

import com.arellomobile.mvp.InjectViewState
import com.ixretec.R

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.track
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.FireTagManager
import ru.zalvero.ng.factory.DCActionFactory

@InjectViewState
class CurrentEventsPresenter(val interactor: CurrentEventsInteractor) : BasePresenter<CurrentEventsView>() {

    fun refresh() {
        viewState.setProgressVisible(true)
        viewState.setEmptyViewVisible(false)

        // Progress stays visible until the subscription made in onFirstViewAttach receives the
        // next response.
        interactor.refresh()
    }

    override fun onFirstViewAttach() {
        if (!DCUserManager.isLoggedIn() && FireTagManager.isAuthShownOnce().not()) {
            FireTagManager.setAuthShownOnce(true)
            DCCommandManager.execute(DCActionFactory.modalToAuth())
        }

        viewState.setProgressVisible(true)

        val subscription = interactor.getCurrentEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.setProgressVisible(false)

                    if (it.success) {

                        val data = it.data!!
                        viewState.setEmptyViewVisible(data.isEmpty())
                        viewState.setData(data)
                    } else {
                        viewState.alert(R.string.server_error)
                    }
                }.also { it.track(this) }

        // The stream emits nothing until this first refresh.
        interactor.refresh()
    }
}
