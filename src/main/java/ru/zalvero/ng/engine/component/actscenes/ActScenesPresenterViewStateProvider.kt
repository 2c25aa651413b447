package ru.zalvero.ng.engine.component.actscenes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Provides the view state for ActScenesPresenter; the class name is looked up by Moxy
class `ActScenesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Never returns null; each call builds a fresh state object.
     */
    override fun getViewState(): MvpViewState<out MvpView>? = `ActScenesView$$State`()
}
