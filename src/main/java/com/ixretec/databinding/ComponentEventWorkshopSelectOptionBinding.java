/*
 * Holds typed references to the title and value text views of a select-option row and offers
 * static ways to obtain them. Inflate overloads end in ViewDataBinding.inflateInternal with the
 * select-option layout id, bind overloads in ViewDataBinding.bind with that id, and the overloads
 * without a component fall back to the default one. A subclass finds the two views and passes them
 * to the constructor, which only stores them.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_event_workshop_select_option: a clickable row with a
 * title and the chosen value. It has no variables.
 */
public abstract class ComponentEventWorkshopSelectOptionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView value;

    /**
     * The subclass passes title first and value second; swapping them would put text in the wrong
     * view.
     */
    protected ComponentEventWorkshopSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
    }

    /**
     * Uses the default component; root lends layout parameters and the view is added only when
     * attachToRoot is true.
     */
    @NonNull
    public static ComponentEventWorkshopSelectOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the select-option layout by resource id and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopSelectOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopSelectOptionBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopSelectOptionBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_select_option, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row comes back detached.
     */
    @NonNull
    public static ComponentEventWorkshopSelectOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopSelectOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopSelectOptionBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopSelectOptionBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_select_option, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from the select-option layout, with the default
     * component.
     */
    public static ComponentEventWorkshopSelectOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The lookup is by the select-option layout id, so the view must come from that layout.
     */
    @Deprecated
    public static ComponentEventWorkshopSelectOptionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopSelectOptionBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_event_workshop_select_option);
    }
}
