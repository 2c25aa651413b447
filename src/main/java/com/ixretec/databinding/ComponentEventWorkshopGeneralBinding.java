/*
 * Abstract binding for the workshop general layout. It exposes a for-all switch, a name input with
 * its layout, and an included select-option binding for the program, and keeps a GeneralPart model
 * in mVm. The constructor stores the views and registers the included program binding as a child.
 * The static inflate and bind overloads resolve to the general layout, and the shorter ones supply
 * the default DataBindingComponent. The concrete subclass supplies setVm and the binding logic.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.eventworkshop.part.GeneralPart;

public abstract class ComponentEventWorkshopGeneralBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat forAllSwitch;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final ComponentEventWorkshopSelectOptionBinding program;
    /**
     * Bindable field that the subclass's setVm writes and getVm returns.
     */
    @Bindable
    protected GeneralPart mVm;

    protected ComponentEventWorkshopGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat forAllSwitch
        , TextInputEditText name
        , TextInputLayout nameLayout
        , ComponentEventWorkshopSelectOptionBinding program
        ) {
        // _localFieldCount sizes the base class's table of observers for the fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.forAllSwitch = forAllSwitch;
        this.name = name;
        this.nameLayout = nameLayout;
        this.program = program;
        // Makes this binding the parent of program, so that rebind requests from the included
        // layout are routed through this binding.
        setContainedBinding(this.program);
    }
    public abstract void setVm(@Nullable GeneralPart vm);
    @Nullable
    public GeneralPart getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentEventWorkshopGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentEventWorkshopGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the view is added to root. The cast relies on this
        // layout's registered binding extending this class.
        return (ComponentEventWorkshopGeneralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop_general, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentEventWorkshopGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentEventWorkshopGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and left unattached, without parent layout parameters.
        return (ComponentEventWorkshopGeneralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop_general, null, false, bindingComponent);
    }
    public static ComponentEventWorkshopGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventWorkshopGeneralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of the general layout instead of inflating a new one.
        return (ComponentEventWorkshopGeneralBinding)bind(bindingComponent, view, R.layout.component_event_workshop_general);
    }
}
