/*
 * Supplies the presenter's view state by returning a new ActView$$State instance each time
 * getViewState is called.
 */
package biz.i20.fire_android.feature.actscreen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ActPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ActView$$State();
  }
}
