/*
 * Base MVP fragment implementing the same view contract as BaseActivity: progress and gap
 * observables, toasts, alerts and error display. Title, keyboard hiding and finish are delegated
 * to the host activity. Typed put helpers write into the fragment's argument Bundle, which is
 * created on first use. Subscriptions passed to trackSubscription are disposed in onDestroy.
 */
package biz.i20.fire_android.base.component;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.widget.Toast;

import biz.i20.fire_android.base.ViewWithTitle;
import biz.i20.fire_android.base.binding.ObservableBool;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.base.util.Dialogs;
import biz.i20.fire_android.base.util.ViewUtil;

import com.arellomobile.mvp.MvpAppCompatFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BaseAnkoFragment extends MvpAppCompatFragment implements ViewWithTitle {

    public ObservableBool progressVisible = new ObservableBool();
    public ObservableBool gapVisible = new ObservableBool();
    public ObservableString gapText = new ObservableString();
    public ObservableString gapTitle = new ObservableString();

    protected CompositeDisposable compositeSubscription = new CompositeDisposable();


    @Override
    public void setProgressVisible(boolean visible) {
        progressVisible.set(visible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every tracked subscription; anything added afterwards is disposed immediately
        // by CompositeDisposable.
        compositeSubscription.dispose();
    }

    public void trackSubscription(Disposable subscription) {
        compositeSubscription.add(subscription);
    }

    @Override
    public void hideSoftKeyboard() {
        // Works through the host activity, so the fragment must be attached.
        ViewUtil.hideSoftKeyboard(getActivity());
    }

    @Override
    public void setTitle(CharSequence title) {
        // The host decides where the title appears; a BaseActivity host routes it to its toolbar
        // title view.
        getActivity().setTitle(title);
    }

    @Override
    public void setTitle(@StringRes int title) {
        setTitle(getString(title));
    }

    @Override
    public void toast(@StringRes int text) {
        toast(getString(text));
    }

    @Override
    public void toast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastL(@StringRes int text) {
        toastL(getString(text));
    }

    @Override
    public void toastL(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void alert(@StringRes int text) {
        alert(getString(text));
    }

    @Override
    public void alert(CharSequence message) {
        alert(null, message);
    }

    @Override
    public void alert(CharSequence title, CharSequence message) {
        Dialogs.alert(getActivity(), title, message).show();
    }

    @Override
    public void alert(@StringRes int title, @StringRes int message) {
        alert(getString(title), getString(message));
    }

    @Override
    public void alert(CharSequence title, @StringRes int message) {
        alert(title, getString(message));
    }

    @Override
    public void alert(@StringRes int title, CharSequence message) {
        alert(getString(title), message);
    }

    public Bundle getArgs() {
        // When no arguments exist yet, this creates an empty Bundle and attaches it with
        // setArguments. The fragment framework rejects that call once the fragment is active with
        // saved state, so put calls belong before the fragment is added.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null when the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }

    public void put(String key, String value) {
        getArgs().putString(key, value);
    }

    public void put(String key, int value) {
        getArgs().putInt(key, value);
    }

    public void put(String key, float value) {
        getArgs().putFloat(key, value);
    }

    public void put(String key, double value) {
        getArgs().putDouble(key, value);
    }

    public void put(String key, Serializable value) {
        getArgs().putSerializable(key, value);
    }

    public void put(String key, Parcelable value) {
        getArgs().putParcelable(key, value);
    }

    /**
     * Only an argument typed ArrayList<Parcelable> picks this overload. An ArrayList of a
     * Parcelable subtype resolves to the Serializable overload instead, because generic types are
     * invariant.
     */
    public void put(String key, ArrayList<Parcelable> value) {
        getArgs().putParcelableArrayList(key, value);
    }

    public void addArguments(Bundle args) {
        // Copies every entry of args, replacing values already stored under the same keys.
        getArgs().putAll(args);
    }

    @Override
    public void finish() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Returning false means the back press was not handled here; subclasses override this to
     * handle it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void showError(ServerResponse.ServerError error) {
        alert(error.getMessage());
    }

    @Override
    public void setGapVisibility(boolean visibility) {
        gapVisible.set(visibility);
    }

    @Override
    public void setGapText(String text) {
        gapText.set(text);
    }

    @Override
    public void setGapText(@StringRes int text) {
        setGapText(getString(text));
    }

    @Override
    public void setGapTitle(String title) {
        gapTitle.set(title);
    }

    @Override
    public void setGapTitle(@StringRes int title) {
        setGapTitle(getString(title));
    }

    @LayoutRes
    protected int getLayoutId() {
        return -1;
    }
}
