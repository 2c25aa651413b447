/*
 * Base binding for the entity menu layout: it exposes the layout's single GridLayout as options
 * and offers static inflate and bind entry points. The overloads without a component use
 * DataBindingUtil's default component. The overloads that take a component pass it, with the
 * component_program_entity_menu layout id, to inflateInternal or bind, and cast the result to this
 * type.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract  class ComponentProgramEntityMenuBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.GridLayout options;

    protected ComponentProgramEntityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.GridLayout options
    ) {
        // _localFieldCount sizes the observed-field slots that ViewDataBinding keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.options = options;
    }
    @NonNull
    public static ComponentProgramEntityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentProgramEntityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with a null parent and not attached, so the caller must add the
        // view to a parent itself.
        return (ComponentProgramEntityMenuBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_program_entity_menu, null, false, component);
    }
    @NonNull
    public static ComponentProgramEntityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentProgramEntityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ComponentProgramEntityMenuBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_program_entity_menu, parent, attachToParent, component);
    }
    public static ComponentProgramEntityMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentProgramEntityMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view that is already inflated, and the layout id tells the library which
        // binding to build for it.
        return (ComponentProgramEntityMenuBinding)bind(component, view, com.ixretec.R.layout.component_program_entity_menu);
    }
}
