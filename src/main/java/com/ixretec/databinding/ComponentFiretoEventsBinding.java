/*
 * Declares the binding for the component_fireto_events layout, exposing its ViewPager and
 * TabLayout as public final fields and defining no bindable variables. Callers obtain an instance
 * through the static inflate or bind overloads and then use pager and tabs directly.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ComponentFiretoEventsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;

    /**
     * pager and tabs are assigned once here from views the subclass located, so they stay fixed
     * for the binding's lifetime.
     */
    protected ComponentFiretoEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v4.view.ViewPager pager, android.support.design.widget.TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
    @NonNull
    public static ComponentFiretoEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is passed unchanged to inflateInternal; the non-deprecated overloads
     * supply DataBindingUtil's default one.
     */
    @Deprecated @NonNull
    public static ComponentFiretoEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFiretoEventsBinding>inflateInternal(inflater, com.ixretec.R.layout.component_fireto_events, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentFiretoEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ComponentFiretoEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFiretoEventsBinding>inflateInternal(inflater, com.ixretec.R.layout.component_fireto_events, null, false, component);
    }
    /**
     * Expects a view inflated from component_fireto_events; the cast in the two-argument overload
     * assumes the library returns this layout's binding type.
     */
    public static ComponentFiretoEventsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentFiretoEventsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentFiretoEventsBinding)bind(component, view, com.ixretec.R.layout.component_fireto_events);
    }
}
