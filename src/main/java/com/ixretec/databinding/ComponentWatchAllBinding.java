/*
 * Provides only the entry points that create or bind the watch-all layout, with no view fields or
 * variables exposed. Every overload ends in the library's inflateInternal or bind with
 * R.layout.component_watch_all, filling in DataBindingUtil.getDefaultComponent when no component
 * is given. Any view inside is reached through getRoot.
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

/**
 * Binding of component_watch_all: a single clickable "all events" line.
 */
public abstract class ComponentWatchAllBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding. The local field count comes from the concrete subclass.
     */
    protected ComponentWatchAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ComponentWatchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentWatchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root argument only supplies layout params.
        return ViewDataBinding.<ComponentWatchAllBinding>inflateInternal(inflater, R.layout.component_watch_all, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentWatchAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentWatchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached.
        return ViewDataBinding.<ComponentWatchAllBinding>inflateInternal(inflater, R.layout.component_watch_all, null, false, component);
    }

    public static ComponentWatchAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentWatchAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view that is the root of the watch-all layout.
        return (ComponentWatchAllBinding)bind(component, view, R.layout.component_watch_all);
    }
}
