package biz.i20.fire_android.feature.actscreen.reportdialog

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Class name follows Moxy's generated naming, which is resolved by name
open class `ReportPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on every call, so nothing is shared between calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ReportView$$State`()
}
