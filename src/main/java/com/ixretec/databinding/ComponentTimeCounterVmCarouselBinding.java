/*
 * Gives typed access to the card, the label and two nested plate bindings of the carousel
 * countdown layout, plus inflate and bind entry points keyed by
 * R.layout.component_time_counter_vm_carousel. Both plates reuse the same plate layout, so each
 * one is a separate ComponentTimeCounterPlateBinding, and its amount and timeUnit views are
 * reached through it. The constructor registers each plate as a child right after assigning it, so
 * this binding drives their rebinds.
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
 * Binding of component_time_counter_vm_carousel: a card with two countdown plates and a label.
 */
public abstract class ComponentTimeCounterVmCarouselBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.CardView card;

    @NonNull
    public final android.widget.TextView label;

    /**
     * Holds the first included plate. plate2 is a second instance of the same layout, so code must
     * choose a plate before touching its text views.
     */
    @NonNull
    public final com.ixretec.databinding.ComponentTimeCounterPlateBinding plate1;

    @NonNull
    public final com.ixretec.databinding.ComponentTimeCounterPlateBinding plate2;

    protected ComponentTimeCounterVmCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView card
        , android.widget.TextView label
        , com.ixretec.databinding.ComponentTimeCounterPlateBinding plate1
        , com.ixretec.databinding.ComponentTimeCounterPlateBinding plate2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
        this.plate1 = plate1;
        // Without this registration the plate would schedule its own rebinds instead of running
        // inside this binding's pass.
        setContainedBinding(this.plate1);
        this.plate2 = plate2;
        setContainedBinding(this.plate2);
    }

    @NonNull
    public static ComponentTimeCounterVmCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimeCounterVmCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument may be null and is handed to inflateInternal unchanged.
        return ViewDataBinding.<ComponentTimeCounterVmCarouselBinding>inflateInternal(inflater, R.layout.component_time_counter_vm_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentTimeCounterVmCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimeCounterVmCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentTimeCounterVmCarouselBinding>inflateInternal(inflater, R.layout.component_time_counter_vm_carousel, null, false, component);
    }

    public static ComponentTimeCounterVmCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTimeCounterVmCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result, which holds only when the view was inflated from the carousel
        // layout.
        return (ComponentTimeCounterVmCarouselBinding)bind(component, view, R.layout.component_time_counter_vm_carousel);
    }
}
