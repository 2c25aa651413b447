/*
 * Declares the binding contract for the component_fire_event_marks layout: four bindable values
 * (myMarksAmount, allMarksAmount, peopleAmount, inactive) held in protected fields, with getters
 * here and setters left abstract for a subclass that also records which value changed and
 * schedules a rebind. Static inflate and bind overloads create an instance from a LayoutInflater
 * or from an existing view, always resolving through the data binding library with this layout's
 * resource id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ComponentFireEventMarksBinding extends android.databinding.ViewDataBinding {

    /**
     * The fields are protected so the implementing subclass can write them directly in its
     * setters; the getters only read them back.
     */
    @Bindable
    protected int mMyMarksAmount;
    @Bindable
    protected int mAllMarksAmount;
    @Bindable
    protected int mPeopleAmount;
    @Bindable
    protected boolean mInactive;

    /**
     * The local field count is handed to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected ComponentFireEventMarksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMyMarksAmount(int MyMarksAmount);
    public int getMyMarksAmount() {
        return mMyMarksAmount;
    }
    public abstract void setAllMarksAmount(int AllMarksAmount);
    public int getAllMarksAmount() {
        return mAllMarksAmount;
    }
    public abstract void setPeopleAmount(int PeopleAmount);
    public int getPeopleAmount() {
        return mPeopleAmount;
    }
    public abstract void setInactive(boolean Inactive);
    public boolean getInactive() {
        return mInactive;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ComponentFireEventMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ComponentFireEventMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFireEventMarksBinding>inflateInternal(inflater, com.ixretec.R.layout.component_fire_event_marks, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentFireEventMarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ComponentFireEventMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ComponentFireEventMarksBinding>inflateInternal(inflater, com.ixretec.R.layout.component_fire_event_marks, null, false, component);
    }
    public static ComponentFireEventMarksBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentFireEventMarksBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentFireEventMarksBinding)bind(component, view, com.ixretec.R.layout.component_fire_event_marks);
    }
}
