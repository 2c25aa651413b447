/*
 * Declares the binding for the component_footer_grid layout, with no bindable variables. It
 * exposes three public final fields: a ConstraintLayout named container, a plain View named line
 * and a TabLayout. A subclass supplies the located views through the protected constructor.
 * Callers reach an instance through the static inflate or bind overloads, which all resolve the
 * same layout resource.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ComponentFooterGridBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final View line;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;

    /**
     * Each view is stored once, so callers get the same instances for as long as the binding
     * lives.
     */
    protected ComponentFooterGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.constraint.ConstraintLayout container, View line, android.support.design.widget.TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.line = line;
        this.tabs = tabs;
    }
    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ComponentFooterGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ComponentFooterGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFooterGridBinding>inflateInternal(inflater, com.ixretec.R.layout.component_footer_grid, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentFooterGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ComponentFooterGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFooterGridBinding>inflateInternal(inflater, com.ixretec.R.layout.component_footer_grid, null, false, component);
    }
    public static ComponentFooterGridBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
     */
    @Deprecated
    public static ComponentFooterGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentFooterGridBinding)bind(component, view, com.ixretec.R.layout.component_footer_grid);
    }
}
