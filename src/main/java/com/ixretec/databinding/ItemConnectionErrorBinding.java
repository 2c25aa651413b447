/*
 * Typed handle on the item_connection_error layout, which exposes no child views and no variables.
 * The static factories inflate the layout or wrap an existing view, and all of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_connection_error. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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
 * Binding of item_connection_error: the no-connection message.
 */
public abstract class ItemConnectionErrorBinding extends ViewDataBinding {

    /**
     * Only the root is tracked, so the constructor forwards its arguments unchanged; the subclass
     * passes 0 for _localFieldCount.
     */
    protected ItemConnectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemConnectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConnectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConnectionErrorBinding>inflateInternal(inflater, R.layout.item_connection_error, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConnectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached view with no parent layout parameters.
        return ViewDataBinding.<ItemConnectionErrorBinding>inflateInternal(inflater, R.layout.item_connection_error, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_connection_error instead of inflating a new one.
     */
    public static ItemConnectionErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConnectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConnectionErrorBinding)bind(component, view, R.layout.item_connection_error);
    }
}
