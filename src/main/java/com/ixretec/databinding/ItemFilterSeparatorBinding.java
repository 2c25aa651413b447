/*
 * Declares the binding for item_filter_separator, which holds no views or values beyond the root.
 * The static inflate methods create the separator from R.layout.item_filter_separator, and bind
 * wraps a view already inflated from it; the shorter overloads fill in DataBindingUtil's default
 * component.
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
 * Binding of item_filter_separator: a divider line.
 */
public abstract class ItemFilterSeparatorBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the Impl passes 0 tracked fields.
     */
    protected ItemFilterSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the separator is also added to root; with false it stays
        // detached.
        return ViewDataBinding.<ItemFilterSeparatorBinding>inflateInternal(inflater, R.layout.item_filter_separator, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached.
        return ViewDataBinding.<ItemFilterSeparatorBinding>inflateInternal(inflater, R.layout.item_filter_separator, null, false, component);
    }

    public static ItemFilterSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_filter_separator.
        return (ItemFilterSeparatorBinding)bind(component, view, R.layout.item_filter_separator);
    }
}
