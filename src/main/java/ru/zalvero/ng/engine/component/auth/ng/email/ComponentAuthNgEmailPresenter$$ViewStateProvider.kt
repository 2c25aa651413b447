package ru.zalvero.ng.engine.component.auth.ng.email

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy looks this provider up by its generated name
open class `ComponentAuthNgEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new, empty view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ComponentAuthNgEmailView$$State`()
    }

}
