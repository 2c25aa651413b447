/*
 * Static inflate and bind methods build the binding for component_zalvero_auth through
 * ViewDataBinding, using the default DataBindingComponent when the caller supplies none. The
 * constructor stores the mapped views and links the two included field bindings to this binding.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.auth.ZalveroAuthorizationComponent;

/**
 * Base type for the component_zalvero_auth layout. It exposes its views and the vm and loginEnabled
 * variables, and subclasses do the binding.
 */
public abstract class ComponentZalveroAuthBinding extends ViewDataBinding {
    /**
     * Read by getVm; it is written through the subclass setVm, which also schedules a rebind.
     */
    @Bindable
    protected ZalveroAuthorizationComponent mVm;
    /**
     * Read by getLoginEnabled; it is written through the subclass setLoginEnabled.
     */
    @Bindable
    protected boolean mLoginEnabled;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final Button debugLogin;
    /**
     * email and password are bindings of included layouts, not plain views.
     */
    @NonNull
    public final PartialZalveroAuthFieldBinding email;
    @NonNull
    public final PartialZalveroAuthFieldBinding password;
    @NonNull
    public final TextView textView2;
    protected ComponentZalveroAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, Button debugLogin, PartialZalveroAuthFieldBinding email, PartialZalveroAuthFieldBinding password, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.debugLogin = debugLogin;
        this.email = email;
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.email);
        this.password = password;
        setContainedBinding(this.password);
        this.textView2 = textView2;
    }
    public abstract void setVm(@Nullable ZalveroAuthorizationComponent Vm);
    @Nullable
    public ZalveroAuthorizationComponent getVm() {
        return mVm;
    }
    public abstract void setLoginEnabled(boolean loginEnabled);
    public boolean getLoginEnabled() {
        return mLoginEnabled;
    }
    @NonNull
    public static ComponentZalveroAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentZalveroAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal producing the binding for the layout id passed here.
        return (ComponentZalveroAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_zalvero_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentZalveroAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentZalveroAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ComponentZalveroAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_zalvero_auth, null, false, bindingComponent);
    }
    /**
     * This attaches to a view already inflated from component_zalvero_auth.
     */
    public static ComponentZalveroAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentZalveroAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view hierarchy inflated from component_zalvero_auth.
        return (ComponentZalveroAuthBinding)bind(bindingComponent, view, R.layout.component_zalvero_auth);
    }
}
