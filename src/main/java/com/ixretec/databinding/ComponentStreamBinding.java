package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

/**
 * Binding for the component_stream layout. It holds only the RecyclerView list and has no bindable
 * variables.
 */
public abstract class ComponentStreamBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    /**
     * _localFieldCount is the number of observables watched; the stream binding passes 0.
     */
    protected ComponentStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static ComponentStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. DataBindingComponent interface implementations
     * should be passed in.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ComponentStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentStreamBinding>inflateInternal(inflater,
                R.layout.component_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. DataBindingComponent interface implementations
     * should be passed in.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ComponentStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ComponentStreamBinding>inflateInternal(inflater,
                R.layout.component_stream, null, false, component);
    }

    public static ComponentStreamBinding bind(@NonNull View view) {
        // The view must be the root of an inflated component_stream layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. DataBindingComponent interface implementations
     * should be passed in.
     *
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static ComponentStreamBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentStreamBinding) bind(component, view, R.layout.component_stream);
    }
}
