/*
 * Base binding for a single menu button: it exposes the Button and two bindable variables, a title
 * string and a click listener. The getters here return the fields, and the setters are left to the
 * concrete class. The static inflate overloads build the view from
 * component_program_entity_menu_item, using DataBindingUtil's default component when none is
 * given. bind wraps a view already inflated from that layout.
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

public abstract  class ComponentProgramEntityMenuItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button button;
    // variables
    @Bindable
    protected String mVarTitle;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ComponentProgramEntityMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    /**
     * The setter is abstract so the concrete class can store the value, mark its dirty bit and
     * request a rebind. The getters only read the field and start no binding.
     */
    public abstract void setVarTitle(@Nullable String VarTitle);
    @Nullable
    public String getVarTitle() {
        return mVarTitle;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ComponentProgramEntityMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentProgramEntityMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with a null parent and not attached, so the caller adds it to a
        // container.
        return (ComponentProgramEntityMenuItemBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_program_entity_menu_item, null, false, component);
    }
    @NonNull
    public static ComponentProgramEntityMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentProgramEntityMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the new view to parent right away, while false uses parent only
        // for inflation.
        return (ComponentProgramEntityMenuItemBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_program_entity_menu_item, parent, attachToParent, component);
    }
    public static ComponentProgramEntityMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentProgramEntityMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentProgramEntityMenuItemBinding)bind(component, view, com.ixretec.R.layout.component_program_entity_menu_item);
    }
}
