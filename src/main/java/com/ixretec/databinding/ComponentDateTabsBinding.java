/*
 * Declares the binding type for the component_date_tabs layout. It exposes the month TextView and
 * the tabs TabLayout as final fields and holds a bindable DCDatePagerComponent vm. A subclass
 * implements setVm. The static inflate and bind overloads cast the results of the base class
 * factories, and the short forms fill in the default binding component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.zalvero.ng.engine.component.datepager.DCDatePagerComponent;

public abstract class ComponentDateTabsBinding extends ViewDataBinding {
    /**
     * This field is written by the subclass's setVm and read when it binds.
     */
    @Bindable
    protected DCDatePagerComponent mVm;
    // views
    @NonNull
    public final TextView month;
    @NonNull
    public final TabLayout tabs;
    /**
     * The subclass passes the views it has mapped, so month and tabs are non-null as declared.
     */
    protected ComponentDateTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView month, TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.month = month;
        this.tabs = tabs;
    }


    // variables getters and setters 

    public abstract void setVm(@Nullable DCDatePagerComponent vm);

    @Nullable
    public DCDatePagerComponent getVm() {
        return mVm;
    }



    @NonNull
    public static ComponentDateTabsBinding inflate(@NonNull LayoutInflater inflater ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentDateTabsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated without a parent and is not attached.
        return (ComponentDateTabsBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_date_tabs, null, false, bindingComponent);
    }

    @NonNull
    public static ComponentDateTabsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentDateTabsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (ComponentDateTabsBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_date_tabs, root, attachToRoot, bindingComponent);
    }

    public static    ComponentDateTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static    ComponentDateTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from this layout.
        return (ComponentDateTabsBinding) bind(bindingComponent, view, com.ixretec.R.layout.component_date_tabs);
    }

}
