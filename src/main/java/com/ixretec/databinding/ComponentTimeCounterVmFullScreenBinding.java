/*
 * Declares the typed view handles and the view-model slot for the full-screen time counter layout,
 * plus static factories that inflate or bind that layout. A label view and two nested plate
 * bindings are exposed as final fields, fixed once at construction. The view model sits in a
 * bindable field whose setter is left to the subclass. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout
 * resource to the base class.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.timecounter.viewmode.TimeCounterFullScreen;

public abstract class ComponentTimeCounterVmFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final ComponentTimeCounterPlateBinding plate1;
    @NonNull
    public final ComponentTimeCounterPlateBinding plate2;
    @Bindable
    protected TimeCounterFullScreen mVm;

    /**
     * Receives views already located by the subclass. _localFieldCount tells the base class how
     * many observable slots to track; the implementation passes two, one per plate.
     */
    protected ComponentTimeCounterVmFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, ComponentTimeCounterPlateBinding plate1, ComponentTimeCounterPlateBinding plate2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.plate1 = plate1;
        // Marks each plate as nested inside this binding, so a plate's rebind requests go through
        // this parent instead of being scheduled on their own.
        setContainedBinding(this.plate1);
        this.plate2 = plate2;
        setContainedBinding(this.plate2);
    }

    public abstract void setVm(@Nullable TimeCounterFullScreen vm);

    @Nullable
    public TimeCounterFullScreen getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentTimeCounterVmFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimeCounterVmFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding produced for it. With
        // attachToRoot false, root only supplies layout parameters and the view comes back
        // unattached.
        return (ComponentTimeCounterVmFullScreenBinding) ViewDataBinding.<ComponentTimeCounterVmFullScreenBinding>inflateInternal(inflater, R.layout.component_time_counter_vm_full_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentTimeCounterVmFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimeCounterVmFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the root view has no parent layout parameters until it is added
        // somewhere.
        return (ComponentTimeCounterVmFullScreenBinding) ViewDataBinding.<ComponentTimeCounterVmFullScreenBinding>inflateInternal(inflater, R.layout.component_time_counter_vm_full_screen, null, false, component);
    }

    public static ComponentTimeCounterVmFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTimeCounterVmFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, bind expects a view already inflated from this same layout; the layout
        // id tells the lookup which binding class to build.
        return (ComponentTimeCounterVmFullScreenBinding) bind(component, view, R.layout.component_time_counter_vm_full_screen);
    }
}
