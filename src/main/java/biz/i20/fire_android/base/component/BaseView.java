/*
 * Commands a presenter sends to its view through Moxy's view state. The interface-level
 * AddToEndSingleStrategy keeps the latest call of each state command, such as progress, gap fields
 * or finish, and replays it when a view attaches again. Methods marked SkipStrategy (the toasts,
 * alerts and showError) run only on a view attached at call time and are neither stored nor
 * replayed, so a message is not shown twice after recreation.
 */
package biz.i20.fire_android.base.component;

import android.support.annotation.StringRes;

import biz.i20.fire_android.base.network.ServerResponse;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseView extends MvpView {

    /**
     * With no per-method strategy, finish is kept and replayed like the state commands, so a view
     * that attaches after the call finishes too.
     */
    @Deprecated
    void finish();

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void toast(String message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void toastL(String message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void toast(@StringRes int message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void toastL(@StringRes int message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void alert(CharSequence message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void alert(CharSequence title, CharSequence message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void alert(@StringRes int message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void alert(@StringRes int title, @StringRes int message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void alert(CharSequence title, @StringRes int message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void alert(@StringRes int title, CharSequence message);

    @StateStrategyType(SkipStrategy.class)
    @Deprecated
    void showError(ServerResponse.ServerError error);

    /**
     * State commands use the default strategy: setProgressVisible(true) followed by
     * setProgressVisible(false) leaves only false to replay.
     */
    @Deprecated
    void setProgressVisible(boolean status);

    /**
     * hideSoftKeyboard also uses the default strategy, so it is replayed to a reattached view.
     */
    @Deprecated
    void hideSoftKeyboard();

    @Deprecated
    void setGapVisibility(boolean gapVisibility);

    @Deprecated
    void setGapText(@StringRes int gapText);

    @Deprecated
    void setGapText(String gapText);

    @Deprecated
    void setGapTitle(@StringRes int gapTitle);

    @Deprecated
    void setGapTitle(String gapTitle);

}
