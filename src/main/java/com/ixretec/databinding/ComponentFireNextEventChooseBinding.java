/*
 * Declares the binding for the component_fire_next_event_choose layout, which exposes five
 * FrameLayouts as public final fields and one bindable flag, progressVisible. Four of the frames
 * are only exposed for callers to use. progressRoot is also driven from the flag by the
 * implementing subclass. The constructor receives the views already located by that subclass. The
 * static inflate and bind overloads create an instance from a LayoutInflater or an existing view,
 * using DataBindingUtil's default binding component when none is given.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ComponentFireNextEventChooseBinding extends android.databinding.ViewDataBinding {

    /**
     * This field is protected so the subclass setter can write it; the getter only reads it back.
     */
    @Bindable
    protected boolean mProgressVisible;
    @NonNull
    public final android.widget.FrameLayout chooseEventComponentLayout;
    @NonNull
    public final android.widget.FrameLayout nextEventComponentLayout;
    @NonNull
    public final android.widget.FrameLayout previousEventComponentLayout;
    @NonNull
    public final android.widget.FrameLayout previousEventMarksComponentLayout;
    @NonNull
    public final android.widget.FrameLayout progressRoot;

    /**
     * Views arrive in the parameter order choose, next, previous, previous marks, progress. The
     * subclass maps them from its binding slots, so changing this order means changing that call
     * too.
     */
    protected ComponentFireNextEventChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout chooseEventComponentLayout, android.widget.FrameLayout nextEventComponentLayout, android.widget.FrameLayout previousEventComponentLayout, android.widget.FrameLayout previousEventMarksComponentLayout, android.widget.FrameLayout progressRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseEventComponentLayout = chooseEventComponentLayout;
        this.nextEventComponentLayout = nextEventComponentLayout;
        this.previousEventComponentLayout = previousEventComponentLayout;
        this.previousEventMarksComponentLayout = previousEventMarksComponentLayout;
        this.progressRoot = progressRoot;
    }
    /**
     * The subclass implements this setter and also records the change and schedules a rebind.
     */
    public abstract void setProgressVisible(boolean ProgressVisible);
    public boolean getProgressVisible() {
        return mProgressVisible;
    }
    @NonNull
    public static ComponentFireNextEventChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ComponentFireNextEventChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFireNextEventChooseBinding>inflateInternal(inflater, com.ixretec.R.layout.component_fire_next_event_choose, root, attachToRoot, component);
    }
    /**
     * Without a parent, the inflated root takes no layout parameters from one and is not attached
     * anywhere.
     */
    @NonNull
    public static ComponentFireNextEventChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ComponentFireNextEventChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFireNextEventChooseBinding>inflateInternal(inflater, com.ixretec.R.layout.component_fire_next_event_choose, null, false, component);
    }
    public static ComponentFireNextEventChooseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentFireNextEventChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentFireNextEventChooseBinding)bind(component, view, com.ixretec.R.layout.component_fire_next_event_choose);
    }
}
