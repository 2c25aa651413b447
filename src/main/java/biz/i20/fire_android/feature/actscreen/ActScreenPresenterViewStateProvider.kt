/*
 * Supplies Moxy with a new command-recording view state for ActScreenPresenter each time
 * getViewState is called.
 */
package biz.i20.fire_android.feature.actscreen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? {
        return `ActScreenView$$State`()
    }
}
