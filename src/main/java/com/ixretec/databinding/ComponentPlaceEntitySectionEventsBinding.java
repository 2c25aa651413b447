/*
 * Declares the binding type for the place events section layout: a FrameLayout container, a gap
 * TextView, and a PlaceEventsFragment view model slot. Every inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to the matching deprecated
 * overload. That overload inflates or binds R.layout.component_place_entity_section_events through
 * ViewDataBinding, and subclasses provide setVm.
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

import ru.zalvero.ng.engine.component.entity.place.PlaceEventsFragment;

public abstract class ComponentPlaceEntitySectionEventsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView gap;
    @Bindable
    protected PlaceEventsFragment mVm;

    protected ComponentPlaceEntitySectionEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, android.widget.TextView gap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.gap = gap;
    }
    /**
     * Each subclass decides whether storing a new view model also schedules a rebind.
     */
    public abstract void setVm(@Nullable PlaceEventsFragment vm);

    @Nullable
    public PlaceEventsFragment getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentPlaceEntitySectionEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers don't need to pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPlaceEntitySectionEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return ViewDataBinding.<ComponentPlaceEntitySectionEventsBinding>inflateInternal(inflater, R.layout.component_place_entity_section_events, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentPlaceEntitySectionEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPlaceEntitySectionEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent.
        return ViewDataBinding.<ComponentPlaceEntitySectionEventsBinding>inflateInternal(inflater, R.layout.component_place_entity_section_events, null, false, component);
    }

    public static ComponentPlaceEntitySectionEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentPlaceEntitySectionEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic bind result to this type, using this section's layout id.
        return (ComponentPlaceEntitySectionEventsBinding)bind(component, view, R.layout.component_place_entity_section_events);
    }
}
