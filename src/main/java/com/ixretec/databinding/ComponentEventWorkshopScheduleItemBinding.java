/*
 * Holds typed references to the schedule item layout's views and the ScheduleItemPart bound to
 * them, and offers static ways to get an instance either by inflating that layout or by attaching
 * to a view already inflated from it. Each inflate and bind call ends in ViewDataBinding, which
 * builds the concrete subclass and passes the found views to the constructor here. The start and
 * end date rows are bindings of their own and are registered as contained ones. The vm field is
 * written only through setVm, which a subclass must implement.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_event_workshop_schedule_item: the all-day check box and
 * the start and end date rows. A subclass supplies the views and implements setVm.
 */
public abstract class ComponentEventWorkshopScheduleItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox allDay;
    @NonNull
    public final com.ixretec.databinding.ComponentEventWorkshopScheduleItemDateBinding end;
    @NonNull
    public final com.ixretec.databinding.ComponentEventWorkshopScheduleItemDateBinding start;
    /**
     * Bindable, so setVm can announce a change to it by property id through notifyPropertyChanged;
     * getVm reads it back.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.eventworkshop.part.schedule.ScheduleItemPart mVm;

    /**
     * The subclass decides which found row goes to end and which to start, since both have the
     * same type and only their place in the layout tells them apart.
     */
    protected ComponentEventWorkshopScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox allDay
        , com.ixretec.databinding.ComponentEventWorkshopScheduleItemDateBinding end
        , com.ixretec.databinding.ComponentEventWorkshopScheduleItemDateBinding start
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allDay = allDay;
        this.end = end;
        // Registering each included row as contained lets this binding run the row's pending work
        // from its own pass instead of the row scheduling alone.
        setContainedBinding(this.end);
        this.start = start;
        setContainedBinding(this.start);
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.schedule.ScheduleItemPart vm);

    @Nullable
    public ru.zalvero.ng.engine.component.eventworkshop.part.schedule.ScheduleItemPart getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only lends layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ComponentEventWorkshopScheduleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the schedule item layout by resource id with the given component; the cast relies
     * on that layout producing this binding type.
     */
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopScheduleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopScheduleItemBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopScheduleItemBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_schedule_item, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the result is detached and gets no layout parameters from a parent.
     */
    @NonNull
    public static ComponentEventWorkshopScheduleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopScheduleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopScheduleItemBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopScheduleItemBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_schedule_item, null, false, bindingComponent);
    }
    public static ComponentEventWorkshopScheduleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding up by the schedule item layout id, so the view must have been inflated
     * from that layout.
     */
    @Deprecated
    public static ComponentEventWorkshopScheduleItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopScheduleItemBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_event_workshop_schedule_item);
    }
}
