/*
 * Declares the binding for item_filter_viewmode_block and exposes its root view as the GridLayout
 * field root. Nothing in the layout is bound, so callers add and arrange children through that
 * field. The static inflate and bind methods create or attach a binding for
 * R.layout.item_filter_viewmode_block, and the shorter overloads fill in DataBindingUtil's default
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
 * Binding of item_filter_viewmode_block: root is the two-column grid the blocks are put in.
 */
public abstract class ItemFilterViewmodeBlockBinding extends ViewDataBinding {

    /**
     * Same object as the binding's root view, typed as GridLayout.
     */
    @NonNull
    public final android.support.v7.widget.GridLayout root;

    /**
     * _root is the inflated root view and root is that same view cast to GridLayout.
     */
    protected ItemFilterViewmodeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.GridLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static ItemFilterViewmodeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterViewmodeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the grid is also added to root.
        return ViewDataBinding.<ItemFilterViewmodeBlockBinding>inflateInternal(inflater, R.layout.item_filter_viewmode_block, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterViewmodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterViewmodeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached.
        return ViewDataBinding.<ItemFilterViewmodeBlockBinding>inflateInternal(inflater, R.layout.item_filter_viewmode_block, null, false, component);
    }

    public static ItemFilterViewmodeBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterViewmodeBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_filter_viewmode_block.
        return (ItemFilterViewmodeBlockBinding)bind(component, view, R.layout.item_filter_viewmode_block);
    }
}
