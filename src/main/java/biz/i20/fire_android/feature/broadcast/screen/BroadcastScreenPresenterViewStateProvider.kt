/*
 * Gives the MVP library a new BroadcastScreenView$$State, which records and replays view commands
 * for the presenter.
 */
package biz.i20.fire_android.feature.broadcast.screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BroadcastScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BroadcastScreenView$$State`()
    }
}
