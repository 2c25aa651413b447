/*
 * Declares the typed handles and the vm slot of the schedule section in
 * component_event_workshop_schedule: the add button, the schedule container and the title. Static
 * factories inflate that layout or bind an existing view of it and return the binding typed as
 * this class. getVm gives back whatever the subclass's setVm last stored.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_event_workshop_schedule: the container of the date items
 * and the add button. A subclass supplies the views and implements setVm.
 */
public abstract class ComponentEventWorkshopScheduleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView add;
    @NonNull
    public final android.widget.LinearLayout schedule;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setVm runs; the subclass's click callback reads it at click time, not at bind
     * time.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.eventworkshop.part.schedule.SchedulePart mVm;

    protected ComponentEventWorkshopScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView add
        , android.widget.LinearLayout schedule
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.schedule = schedule;
        // No setContainedBinding call: this layout has no include.
        this.title = title;
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.schedule.SchedulePart vm);

    @Nullable
    public ru.zalvero.ng.engine.component.eventworkshop.part.schedule.SchedulePart getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentEventWorkshopScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopScheduleBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopScheduleBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentEventWorkshopScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent and not attached, so the caller adds the root itself.
        return (ComponentEventWorkshopScheduleBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopScheduleBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_schedule, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; the cast relies on bind returning the binding
     * of this layout.
     */
    public static ComponentEventWorkshopScheduleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventWorkshopScheduleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopScheduleBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_event_workshop_schedule);
    }
}
