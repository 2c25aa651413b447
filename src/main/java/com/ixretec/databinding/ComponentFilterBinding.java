/*
 * Holds the views of the filter component layout and the FilterComponent view model variable. The
 * views are the apply and clear buttons, a divider line, the ConstraintLayout root and a
 * RecyclerView list. setVm is left to the subclass, which stores the value and schedules a rebind.
 * getVm returns whatever was last set, or null. Every static inflate and bind method goes through
 * ViewDataBinding with the component_filter layout, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.filter.FilterComponent;

public abstract class ComponentFilterBinding extends android.databinding.ViewDataBinding {

    /**
     * The five view fields are assigned once in the constructor and are final, so references to
     * them stay valid.
     */
    @NonNull
    public final Button componentFilterBtnApply;
    @NonNull
    public final Button componentFilterBtnClear;
    @NonNull
    public final View componentFilterLine;
    @NonNull
    public final ConstraintLayout filters;
    @NonNull
    public final RecyclerView list;
    /**
     * Backing field for vm, written only by the subclass's setVm.
     */
    @Bindable
    protected FilterComponent mVm;

    /**
     * Stores the view arguments without checks, so a subclass must pass the matching views of
     * component_filter.
     */
    protected ComponentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button componentFilterBtnApply, Button componentFilterBtnClear, View componentFilterLine, ConstraintLayout filters, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentFilterBtnApply = componentFilterBtnApply;
        this.componentFilterBtnClear = componentFilterBtnClear;
        this.componentFilterLine = componentFilterLine;
        this.filters = filters;
        this.list = list;
    }

    public abstract void setVm(@Nullable FilterComponent vm);

    @Nullable
    public FilterComponent getVm() {
        return mVm;
    }

    /**
     * root and attachToRoot act as they do in LayoutInflater.inflate.
     */
    @NonNull
    public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ComponentFilterBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_filter, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ComponentFilterBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_filter, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from component_filter instead of inflating a new one.
     */
    public static ComponentFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentFilterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ComponentFilterBinding)bind(_bindingComponent, view, R.layout.component_filter);
    }
}
