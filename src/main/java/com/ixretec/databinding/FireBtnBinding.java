/*
 * Declares the binding type for fire_btn. It holds a single reference, a FloatingActionButton, and
 * no bindable variables, so its only job is to inflate or attach to that layout and hand the
 * button back. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind. Both use this layout's id and DataBindingUtil's default
 * component when none is given.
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

import com.ixretec.R;

/**
 * Binding of fire_btn: the floating fire button, which is the root itself.
 */
public abstract class FireBtnBinding extends ViewDataBinding {

    /**
     * The same object as the binding's root view, set once in the constructor.
     */
    @NonNull
    public final android.support.design.widget.FloatingActionButton fireBtn;

    protected FireBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.FloatingActionButton fireBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fireBtn = fireBtn;
    }

    @NonNull
    public static FireBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FireBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the button is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FireBtnBinding>inflateInternal(inflater, R.layout.fire_btn, root, attachToRoot, component);
    }

    @NonNull
    public static FireBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FireBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the button gets no container layout parameters and stays
        // unattached.
        return ViewDataBinding.<FireBtnBinding>inflateInternal(inflater, R.layout.fire_btn, null, false, component);
    }

    public static FireBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FireBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fire_btn, whose id is passed here.
        return (FireBtnBinding)bind(component, view, R.layout.fire_btn);
    }
}
