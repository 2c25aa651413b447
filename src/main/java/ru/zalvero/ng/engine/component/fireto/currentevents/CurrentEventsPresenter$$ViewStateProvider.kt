/*
 * Supplies the MVP view state for CurrentEventsPresenter, returning a new CurrentEventsView$$State
 * on each call.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CurrentEventsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CurrentEventsView$$State`()
    }
}
