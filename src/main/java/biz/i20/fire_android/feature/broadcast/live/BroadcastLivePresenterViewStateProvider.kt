package biz.i20.fire_android.feature.broadcast.live

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this provider and the view state by their generated names
class `BroadcastLivePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new BroadcastLiveView$$State.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BroadcastLiveView$$State`()
}
