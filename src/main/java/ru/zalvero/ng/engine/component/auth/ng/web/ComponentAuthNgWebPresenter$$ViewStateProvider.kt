/*
 * Gives the MVP library a new ComponentAuthNgWebView$$State on each call, to use as the
 * presenter's view state.
 */
package ru.zalvero.ng.engine.component.auth.ng.web

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ComponentAuthNgWebPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ComponentAuthNgWebView$$State`()
    }
}
