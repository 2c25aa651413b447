/*
 * Gives typed access to the two text views of the countdown plate layout and the ways to create or
 * attach it. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent and delegate. The rest, and both bind overloads, pass
 * R.layout.component_time_counter_plate to the library so it returns the matching concrete
 * binding.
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
 * Binding of component_time_counter_plate: one countdown number with its unit.
 */
public abstract class ComponentTimeCounterPlateBinding extends ViewDataBinding {

    /**
     * The constructor assigns both text views once, and because the fields are final they point at
     * the same views for the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView amount;

    @NonNull
    public final android.widget.TextView timeUnit;

    protected ComponentTimeCounterPlateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.TextView timeUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.timeUnit = timeUnit;
    }

    @NonNull
    public static ComponentTimeCounterPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimeCounterPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ComponentTimeCounterPlateBinding>inflateInternal(inflater, R.layout.component_time_counter_plate, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentTimeCounterPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimeCounterPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout's root params are not resolved and the view
        // stays detached.
        return ViewDataBinding.<ComponentTimeCounterPlateBinding>inflateInternal(inflater, R.layout.component_time_counter_plate, null, false, component);
    }

    public static ComponentTimeCounterPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTimeCounterPlateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of the plate layout.
        return (ComponentTimeCounterPlateBinding)bind(component, view, R.layout.component_time_counter_plate);
    }
}
