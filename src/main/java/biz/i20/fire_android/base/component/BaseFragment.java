/*
 * Base for data-bound Moxy fragments. It inflates the subclass's binding, holds observable
 * progress and gap values that the view-state setters write, and turns message, alert and title
 * commands into Android toasts, snackbars, dialogs and activity calls. onCreateView picks the
 * binding, stores it and only then calls init, so subclasses can use getBinding from init onward.
 * Rx subscriptions are kept in two places, a composite and a tag map, and onDestroy disposes both.
 * String-resource overloads resolve their text with getString and forward to the text versions.
 */
package biz.i20.fire_android.base.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import biz.i20.fire_android.base.RxTrackable;
import biz.i20.fire_android.base.ViewWithTitle;
import biz.i20.fire_android.base.binding.ObservableBool;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.base.util.Dialogs;
import biz.i20.fire_android.base.util.ViewUtil;

import com.arellomobile.mvp.MvpAppCompatFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment<Binding extends ViewDataBinding> extends MvpAppCompatFragment implements
        ViewWithTitle, RxTrackable {

    /**
     * These fields are written only by setProgressVisible and the gap setters below; nothing in
     * this class reads them.
     */
    public ObservableBool progressVisible = new ObservableBool();
    public ObservableBool gapVisible = new ObservableBool();
    public ObservableString gapText = new ObservableString();
    public ObservableString gapTitle = new ObservableString();
    /**
     * Set in onCreateView and null before it, so getBinding and snackbar need the view to have
     * been created.
     */
    private Binding binding;
    protected CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Tagged disposables live only in this map, not in compositeSubscription, so
     * trackSingleSubscription and onDestroy must dispose them directly.
     */
    protected Map<String, Disposable> singleDisposables = new HashMap<>();

    @Override
    public void setProgressVisible(boolean status) {
        progressVisible.set(status);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initBinding is always called, even when a layout id or a factory wins below.
        Binding binding = initBinding(inflater, container);
        final int layoutId = getLayoutId();

        final Function3<LayoutInflater, ViewGroup, Boolean, Binding> bindingFactory = getBindingFactory();
        // A non-null factory replaces whatever initBinding returned, and the false argument keeps
        // the inflated view unattached to the container.
        if (bindingFactory != null) binding = bindingFactory.invoke(inflater, container, false);

        // A layout id other than -1 takes priority over both hooks, and their result is then
        // dropped. For example, if getLayoutId returns a layout and getBindingFactory is also
        // overridden, the factory binding is built but never used.
        if (layoutId != -1) {
            this.binding = DataBindingUtil
                    .inflate(inflater, layoutId, container, false);
        } else if (binding != null) this.binding = binding;
        else throw new IllegalArgumentException("You must override 'initBinding' or 'getLayoutId' or 'getBindingFactory'!");

        // init runs after this.binding is assigned, so getBinding already works inside it.
        init(savedInstanceState);
        return this.binding.getRoot();
    }

    protected abstract void init(Bundle savedInstanceState);

    protected Binding initBinding(LayoutInflater inflater, ViewGroup group) {
        return null;
    }

    @Nullable
    protected Function3<LayoutInflater, ViewGroup, Boolean, Binding> getBindingFactory() {
        return null;
    }

    @LayoutRes
    protected int getLayoutId() {
        return -1;
    }

    protected Binding getBinding() {
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, an RxJava 2 CompositeDisposable disposes anything added to it later, so
        // trackSubscription calls made after onDestroy end at once.
        compositeSubscription.dispose();
        // Each tagged disposable is disposed separately because none was added to the composite;
        // clearing the map lets later tags start fresh.
        for (Disposable d : singleDisposables.values()) d.dispose();
        singleDisposables.clear();
    }

    @NonNull
    @Override
    public Disposable trackSubscription(Disposable disposable) {
        compositeSubscription.add(disposable);
        return disposable;
    }

    @Override
    public void connect(@NotNull Disposable disposable) {
        trackSubscription(disposable);
    }

    @NotNull
    @Override
    public Disposable trackSingleSubscription(@NotNull String tag, @NotNull Disposable disposable) {
        // Map.put returns the disposable previously stored under the tag, and disposing it keeps
        // at most one live per tag. For example, tracking tag "load" twice disposes the first
        // subscription.
        @Nullable
        final Disposable prev = singleDisposables.put(tag, disposable);
        if (prev != null) prev.dispose();
        return disposable;
    }

    @Override
    public void hideSoftKeyboard() {
        ViewUtil.hideSoftKeyboard(getActivity());
    }

    @Override
    public void setTitle(CharSequence title) {
        // getActivity() is null when the fragment is detached, so this call, like finish, needs an
        // attached fragment.
        getActivity().setTitle(title);
    }

    @Override
    public void setTitle(@StringRes int titleRes) {
        setTitle(getString(titleRes));
    }

    public void snackbar(String message) {
        // The binding root serves as the snackbar anchor, so this only works after onCreateView.
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void toast(@StringRes int messageRes) {
        toast(getString(messageRes));
    }

    @Override
    public void toast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastL(@StringRes int messageRes) {
        toastL(getString(messageRes));
    }

    @Override
    public void toastL(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void alert(@StringRes int messageRes) {
        alert(getString(messageRes));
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
    public void alert(@StringRes int titleRes, @StringRes int messageRes) {
        alert(getString(titleRes), getString(messageRes));
    }

    @Override
    public void alert(CharSequence title, @StringRes int messageRes) {
        alert(title, getString(messageRes));
    }

    @Override
    public void alert(@StringRes int titleRes, CharSequence message) {
        alert(getString(titleRes), message);
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void showError(ServerResponse.ServerError error) {
        // Only the error's message is shown, through the plain-text alert with no title.
        alert(error.getMessage());
    }

    @Override
    public void setGapVisibility(boolean gapVisibility) {
        gapVisible.set(gapVisibility);
    }

    @Override
    public void setGapText(String gapText) {
        this.gapText.set(gapText);
    }

    @Override
    public void setGapText(@StringRes int gapTextRes) {
        setGapText(getString(gapTextRes));
    }

    @Override
    public void setGapTitle(String gapTitle) {
        this.gapTitle.set(gapTitle);
    }

    @Override
    public void setGapTitle(@StringRes int gapTitleRes) {
        setGapTitle(getString(gapTitleRes));
    }
}
