/*
 * Supplies this presenter's view state: each getViewState call returns a new
 * ComponentAuthNgSpbilfView$$State that queues and forwards view commands.
 */
package ru.zalvero.ng.engine.component.auth.ng.spbilf

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ComponentAuthNgSpbilfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ComponentAuthNgSpbilfView$$State`()
    }
}
