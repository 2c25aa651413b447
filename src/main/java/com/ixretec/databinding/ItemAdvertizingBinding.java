/*
 * Typed handle on the item_advertizing layout: it exposes the banner RecyclerView and provides
 * static factories to inflate the layout or wrap an existing view. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_advertizing. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The layout declares no variables,
 * so there are no setters.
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
 * Binding of item_advertizing: the horizontal list of banners.
 */
public abstract class ItemAdvertizingBinding extends ViewDataBinding {

    /**
     * Filled from the view with id component_slider_recycler when the layout is mapped. The field
     * is final, so it cannot be replaced after construction.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView componentSliderRecycler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass in
     * this package passes 0.
     */
    protected ItemAdvertizingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView componentSliderRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentSliderRecycler = componentSliderRecycler;
    }

    @NonNull
    public static ItemAdvertizingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdvertizingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdvertizingBinding>inflateInternal(inflater, R.layout.item_advertizing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdvertizingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdvertizingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null root and false means the view is created detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ItemAdvertizingBinding>inflateInternal(inflater, R.layout.item_advertizing, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_advertizing instead of inflating a new one.
     */
    public static ItemAdvertizingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdvertizingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdvertizingBinding)bind(component, view, R.layout.item_advertizing);
    }
}
