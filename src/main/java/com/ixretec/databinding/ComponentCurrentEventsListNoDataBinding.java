/*
 * Declares the binding type for the component_current_events_list_no_data layout. It holds one
 * bindable boolean, mVisible, which a subclass implements setVisible for. Its static inflate and
 * bind methods cast the result of the base class factories to this type, and the overloads without
 * a component argument pass the default component.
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

public abstract class ComponentCurrentEventsListNoDataBinding extends ViewDataBinding {
    /**
     * This field is set only through setVisible and is read by the subclass when it binds.
     */
    @Bindable
    protected boolean mVisible;
    protected ComponentCurrentEventsListNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }


    // variables getters and setters 

    public abstract void setVisible(boolean Visible);

 
    public boolean getVisible() {
        return mVisible;
    }



    @NonNull
    public static ComponentCurrentEventsListNoDataBinding inflate(@NonNull LayoutInflater inflater ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCurrentEventsListNoDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated without being added to
        // any parent.
        return (ComponentCurrentEventsListNoDataBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_current_events_list_no_data, null, false, bindingComponent);
    }

    @NonNull
    public static ComponentCurrentEventsListNoDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCurrentEventsListNoDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return (ComponentCurrentEventsListNoDataBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_current_events_list_no_data, root, attachToRoot, bindingComponent);
    }

    public static    ComponentCurrentEventsListNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static    ComponentCurrentEventsListNoDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from this layout.
        return (ComponentCurrentEventsListNoDataBinding) bind(bindingComponent, view, com.ixretec.R.layout.component_current_events_list_no_data);
    }

}
