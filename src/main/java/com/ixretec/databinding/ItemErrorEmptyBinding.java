/*
 * Typed handle for the loading-error item layout, exposing only the refresh button and no bindable
 * variable. All inflate and bind overloads resolve to R.layout.item_error_empty, with
 * DataBindingUtil's default component when none is given. The caller wires the button itself.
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
 * Binding of item_error_empty: the error message and its retry button.
 */
public abstract class ItemErrorEmptyBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the binding never gives it a listener.
     */
    @NonNull
    public final android.widget.Button refresh;

    protected ItemErrorEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button refresh) {
        // The subclass passes zero here, because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }

    @NonNull
    public static ItemErrorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemErrorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete subclass is picked by the layout id.
        return ViewDataBinding.<ItemErrorEmptyBinding>inflateInternal(inflater, R.layout.item_error_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemErrorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemErrorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the view comes back unattached.
        return ViewDataBinding.<ItemErrorEmptyBinding>inflateInternal(inflater, R.layout.item_error_empty, null, false, component);
    }

    public static ItemErrorEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemErrorEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_error_empty, because that id selects the binding.
        return (ItemErrorEmptyBinding)bind(component, view, R.layout.item_error_empty);
    }
}
