package ru.zalvero.ng.engine.component.auth.ng.phone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy looks this provider up by its generated name
class `ComponentAuthNgPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new, empty view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ComponentAuthNgPhoneView$$State`()
    }
}
