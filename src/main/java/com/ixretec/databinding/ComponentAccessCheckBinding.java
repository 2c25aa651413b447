/*
 * Abstract base binding for the access-check screen, holding a border view, a refresh image
 * button, a scan button, a RecyclerView list and a settings-info text as public final fields,
 * together with an AccessCheckComponent Vm that subclasses set through setVm. Every static inflate
 * and bind overload resolves layout component_access_check, and the shorter ones supply the
 * default binding component from DataBindingUtil.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.ng.engine.component.access.AccessCheckComponent;

public abstract class ComponentAccessCheckBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View border;
    @NonNull
    public final android.widget.ImageView btnRefreshList;
    @NonNull
    public final android.widget.Button btnScan;
    /**
     * Read through getVm; only subclasses assign it.
     */
    @Bindable
    protected AccessCheckComponent mVm;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView settingsInfo;

    /**
     * Views arrive already cast by the subclass, in the parameter order shown, and are stored
     * unchanged.
     */
    protected ComponentAccessCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View border
        , android.widget.ImageView btnRefreshList
        , android.widget.Button btnScan
        , android.support.v7.widget.RecyclerView list
        , android.widget.TextView settingsInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.btnRefreshList = btnRefreshList;
        this.btnScan = btnScan;
        this.list = list;
        this.settingsInfo = settingsInfo;
    }
    public abstract void setVm(@Nullable AccessCheckComponent Vm);

    @Nullable
    public AccessCheckComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentAccessCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentAccessCheckBinding)android.databinding.ViewDataBinding.<ComponentAccessCheckBinding>inflateInternal(inflater, com.ixretec.R.layout.component_access_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentAccessCheckBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentAccessCheckBinding)android.databinding.ViewDataBinding.<ComponentAccessCheckBinding>inflateInternal(inflater, com.ixretec.R.layout.component_access_check, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view; the cast assumes it was inflated from component_access_check.
     */
    public static ComponentAccessCheckBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAccessCheckBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentAccessCheckBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_access_check);
    }
}
