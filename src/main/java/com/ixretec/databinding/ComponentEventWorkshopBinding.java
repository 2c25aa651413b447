/*
 * Declares the binding for the event workshop screen. It gives public references to the button
 * bar, the cancel and save buttons, the scroll area and the bindings of six included sections,
 * plus an EventWorkshopComponent model that getVm returns and the subclass's setVm stores. The
 * static inflate and bind helpers all resolve layout component_event_workshop through
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent;

public abstract class ComponentEventWorkshopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttons;
    @NonNull
    public final Button cancel;
    @NonNull
    public final ComponentEventWorkshopDescriptionBinding description;
    @NonNull
    public final ComponentEventWorkshopDocumentsBinding documents;
    @NonNull
    public final ComponentEventWorkshopGeneralBinding general;
    @NonNull
    public final ComponentEventWorkshopPlaceBinding place;
    @NonNull
    public final Button save;
    @NonNull
    public final ComponentEventWorkshopScheduleBinding schedule;
    @NonNull
    public final NestedScrollView scrollableArea;
    @NonNull
    public final ComponentEventWorkshopUsersBinding users;

    /**
     * Holds whatever setVm last stored; null until then.
     */
    @Bindable
    protected EventWorkshopComponent mVm;

    protected ComponentEventWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout buttons, Button cancel, ComponentEventWorkshopDescriptionBinding description,
                                         ComponentEventWorkshopDocumentsBinding documents, ComponentEventWorkshopGeneralBinding general,
                                         ComponentEventWorkshopPlaceBinding place, Button save, ComponentEventWorkshopScheduleBinding schedule,
                                         NestedScrollView scrollableArea, ComponentEventWorkshopUsersBinding users) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.cancel = cancel;
        this.description = description;
        // Each included section is registered as contained in this binding; buttons, cancel, save
        // and scrollableArea are plain views and are not registered.
        setContainedBinding(this.description);
        this.documents = documents;
        setContainedBinding(this.documents);
        this.general = general;
        setContainedBinding(this.general);
        this.place = place;
        setContainedBinding(this.place);
        this.save = save;
        this.schedule = schedule;
        setContainedBinding(this.schedule);
        this.scrollableArea = scrollableArea;
        this.users = users;
        setContainedBinding(this.users);
    }

    public abstract void setVm(@Nullable EventWorkshopComponent vm);

    @Nullable
    public EventWorkshopComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentEventWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; with attachToRoot
        // false the caller adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentEventWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentEventWorkshopBinding>inflateInternal(inflater, R.layout.component_event_workshop, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentEventWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentEventWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop, null, false, component);
    }

    public static ComponentEventWorkshopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentEventWorkshopBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under layout component_event_workshop and narrows it
        // to this type.
        return (ComponentEventWorkshopBinding)bind(component, view, R.layout.component_event_workshop);
    }
}
