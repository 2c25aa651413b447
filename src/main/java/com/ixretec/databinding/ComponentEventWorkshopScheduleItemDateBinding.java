/*
 * Holds typed references to the four views of a date row and offers static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the date row layout id, and
 * every bind overload in ViewDataBinding.bind with the same id; the overloads without a component
 * use the default one. A subclass finds the views and passes them to the constructor, which only
 * stores them. The schedule item binding holds two of these, one as its start row and one as its
 * end row.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_event_workshop_schedule_item_date: a clickable date row
 * with a title, the date and time, a clear button and an indicator. It has no variables.
 */
public abstract class ComponentEventWorkshopScheduleItemDateBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView clear;
    @NonNull
    public final android.widget.TextView dateTime;
    @NonNull
    public final android.widget.ImageView indicator;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters come in name order, not layout order, so the subclass must pair each found view
     * with its parameter by position.
     */
    protected ComponentEventWorkshopScheduleItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView clear
        , android.widget.TextView dateTime
        , android.widget.ImageView indicator
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.dateTime = dateTime;
        this.indicator = indicator;
        this.title = title;
    }

    /**
     * Uses the default component; with attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static ComponentEventWorkshopScheduleItemDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the date row layout by resource id with the given component and casts the result to
     * this type.
     */
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopScheduleItemDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopScheduleItemDateBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopScheduleItemDateBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_schedule_item_date, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the row comes back detached.
     */
    @NonNull
    public static ComponentEventWorkshopScheduleItemDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopScheduleItemDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the row is neither attached nor given parent layout
        // parameters.
        return (ComponentEventWorkshopScheduleItemDateBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopScheduleItemDateBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_schedule_item_date, null, false, bindingComponent);
    }
    public static ComponentEventWorkshopScheduleItemDateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the date row layout, since the lookup uses that layout's id.
     */
    @Deprecated
    public static ComponentEventWorkshopScheduleItemDateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopScheduleItemDateBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_event_workshop_schedule_item_date);
    }
}
