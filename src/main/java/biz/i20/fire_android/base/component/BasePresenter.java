/*
 * Base presenter for Moxy screens: it forwards UI commands to getViewState, whose BaseView
 * strategies decide which commands are replayed to a reattached view, and it owns the presenter's
 * Rx subscriptions. Every subscription goes into one composite; tagged ones are also kept in a map
 * so that a new subscription under the same tag removes the old one. handleError is the shared
 * pipeline that unwraps Response objects, routes failures to onError or defaultHandleError, and
 * passes only successful data downstream. onDestroy ends everything still tracked.
 */
package biz.i20.fire_android.base.component;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.RxTrackable;
import biz.i20.fire_android.base.exception.ModelException;
import biz.i20.fire_android.base.model.Response;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class BasePresenter<View extends BaseView> extends MvpPresenter<View> implements RxTrackable {

    protected CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Unlike the fragment's map, every entry here is also held in compositeSubscription.
     */
    private Map<String, Disposable> taggedSubscription = new HashMap<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.dispose();
        // The composite dispose above has already reached the tagged entries; this pass disposes
        // each map value again and then clears the map.
        Stream.of(taggedSubscription.values()).forEach(Disposable::dispose);
        taggedSubscription.clear();
    }

    public CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    @Override
    public Disposable trackSubscription(Disposable subscription) {
        compositeSubscription.add(subscription);
        return subscription;
    }

    @Override
    public void connect(@NotNull Disposable disposable) {
        trackSubscription(disposable);
    }

    @NotNull
    public Disposable trackSingleDisposable(@NotNull String tag, @NotNull Disposable subscription) {
        @Nullable
        final Disposable prev = taggedSubscription.get(tag);
        // RxJava 2 CompositeDisposable.remove disposes what it removes, so the old subscription
        // under this tag stops before the new one is stored. For example, two calls with tag
        // "search" leave only the second one running.
        if (prev != null) compositeSubscription.remove(prev);
        taggedSubscription.put(tag, subscription);
        trackSubscription(subscription);
        return subscription;
    }

    protected void setProgressVisible(boolean visible) {
        getViewState().setProgressVisible(visible);
        // Each change is logged at verbose level with the concrete presenter's class name.
        Timber.v(getClass().getSimpleName() +" progress status == " + visible);
    }

    protected void finish() {
        getViewState().finish();
    }

    protected void toast(String message) {
        getViewState().toast(message);
    }

    protected void toastL(String message) {
        getViewState().toastL(message);
    }

    protected void toast(@StringRes int message) {
        getViewState().toast(message);
    }

    protected void toastL(@StringRes int message) {
        getViewState().toastL(message);
    }

    protected <T> ObservableTransformer<Response<T>, T> handleError() {
        // Overload with a no-op success callback.
        return handleError(() -> {});
    }

    protected <T> ObservableTransformer<Response<T>, T> handleError(Runnable onSuccess) {
        // Failed responses are reported here and then dropped by the filter. onSuccess runs only
        // for successful ones, because it comes after the filter.
        return v -> v.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnNext(r -> {
            // Because the chain observes on the main thread, this handler and onSuccess run there.
            // A ModelException is sent to the overridable onError, and any other throwable goes to
            // defaultHandleError.
            if (!r.getSuccess()) {
                Throwable error = r.getError();
                if (error instanceof ModelException) onError((ModelException) error);
                else defaultHandleError(error);
            }
        }).filter(Response::getSuccess).doOnNext(a -> onSuccess.run()).map(Response::getData);
    }

    /**
     * Hook for model errors; by default it just falls through to defaultHandleError.
     */
    protected void onError(ModelException e){
        defaultHandleError(e);
    }

    protected void defaultHandleError(Throwable e) {
        BaseView v = getViewState();
        if (e instanceof ModelException) {
            ModelException ex = (ModelException) e;
            String msg = ex.getMessage();
            // TextUtils.isEmpty treats null and "" alike, so a ModelException without text falls
            // back to its string resource.
            if (TextUtils.isEmpty(msg)) v.alert(ex.getMessageRes());
            else v.alert(msg);
            // This logs the wrapped cause when there is one, and otherwise the exception itself.
            if (ex.hasThrowable()) Timber.e(ex.getThrowable());
            else Timber.e(ex);
        } else {
            // A NullPointerException gets the generic unknown_error string instead of its own
            // message, while any other throwable shows getMessage as it is.
            if (e instanceof NullPointerException) v.alert(R.string.unknown_error); 
            else v.alert(e.getMessage());
            Timber.e(e);
        }
    }

    /**
     * These setters only forward to the view. Under the interface's default strategy, the view
     * state keeps the last call of each and replays it to a reattached view.
     */
    public void setGapVisibile(boolean gapVisibile) {
        getViewState().setGapVisibility(gapVisibile);
    }

    public void setGapText(@StringRes int gapText) {
        getViewState().setGapText(gapText);
    }

    public void setGapText(String gapText) {
        getViewState().setGapText(gapText);
    }

    public void setGapTitle(@StringRes int gapTitle) {
        getViewState().setGapTitle(gapTitle);
    }

    public void setGapTitle(String gapTitle) {
        getViewState().setGapTitle(gapTitle);
    }

    @NotNull
    @Override
    public Disposable trackSingleSubscription(@NotNull String tag, @NotNull Disposable disposable) {
        @Nullable
        final Disposable prev = taggedSubscription.get(tag);
        // Same replacement rule as trackSingleDisposable: remove (and so dispose) the old one,
        // then store and track the new one.
        if (prev != null) compositeSubscription.remove(prev);
        taggedSubscription.put(tag, disposable);
        compositeSubscription.add(disposable);
        return disposable;
    }

    public boolean onBackPressed() {
        return false;
    }
    
}
