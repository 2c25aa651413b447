/*
 * Supplies Moxy with the view state for BroadcastOnlinePresenter, creating a new
 * BroadcastOnlineView$$State on every getViewState call.
 */
package biz.i20.fire_android.feature.broadcast.online;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BroadcastOnlinePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        BroadcastOnlineView$$State viewState = new BroadcastOnlineView$$State();
        return viewState;
    }
}
