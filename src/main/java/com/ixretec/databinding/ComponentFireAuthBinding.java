/*
 * Declares the binding for the layout component_fire_auth: public final references to its nine
 * views, and two bindable variables, a BmLoginComponent and a login-enabled flag. Their setters
 * are abstract, and a generated subclass implements them. The static inflate and bind methods
 * create or attach an instance for that layout, using the default binding component unless one is
 * given.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.BmLoginComponent;

/**
 * Callers work through this type; the view fields are set once in the constructor and never
 * change.
 */
public abstract class ComponentFireAuthBinding extends ViewDataBinding {
    @NonNull
    public final Button debugLogin;
    @NonNull
    public final EditText email;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    /**
     * Written by the subclass setters; the getters return the last value set, or null or false
     * before any set.
     */
    @Bindable
    protected BmLoginComponent mVm;
    @Bindable
    protected boolean mLoginEnabled;
    /**
     * The subclass passes the views it mapped, in this parameter order; _localFieldCount goes to
     * ViewDataBinding.
     */
    protected ComponentFireAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, Button debugLogin
        , EditText email
        , ImageView imageView3
        , EditText password
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugLogin = debugLogin;
        this.email = email;
        this.imageView3 = imageView3;
        this.password = password;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
    public abstract void setVm(@Nullable BmLoginComponent Vm);
    @Nullable
    public BmLoginComponent getVm() {
        return mVm;
    }
    public abstract void setLoginEnabled(boolean LoginEnabled);
    public boolean getLoginEnabled() {
        return mLoginEnabled;
    }
    @NonNull
    public static ComponentFireAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentFireAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        return (ComponentFireAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_fire_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentFireAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentFireAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ComponentFireAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_fire_auth, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated from component_fire_auth.
     */
    public static ComponentFireAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentFireAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentFireAuthBinding)bind(bindingComponent, view, R.layout.component_fire_auth);
    }

}
