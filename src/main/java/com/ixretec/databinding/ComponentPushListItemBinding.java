/*
 * Base binding for a push list card: it exposes the actions icon and the addressees, schedule and
 * title text views, plus a bindable vm of type PushVh. The setter is abstract and the getter
 * returns the stored field. The static inflate overloads build the component_push_list_item
 * layout, using DataBindingUtil's default component when none is given, and bind wraps a view
 * already inflated from it.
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

import ru.zalvero.ng.engine.component.pushmanager.listitem.PushVh;

public abstract  class ComponentPushListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView actions;
    @NonNull
    public final android.widget.TextView addressees;
    @NonNull
    public final android.widget.TextView schedule;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected PushVh mVm;

    /**
     * The views arrive already cast from the slot array that the concrete class builds. They are
     * final, so each binding keeps the same view objects for its whole life.
     */
    protected ComponentPushListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actions
        , android.widget.TextView addressees
        , android.widget.TextView schedule
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actions = actions;
        this.addressees = addressees;
        this.schedule = schedule;
        this.title = title;
    }
    /**
     * The setter is abstract, so the concrete class decides what storing a new vm triggers.
     */
    public abstract void setVm(@Nullable PushVh Vm);
    @Nullable
    public PushVh getVm() {
        return mVm;
    }
    @NonNull
    public static ComponentPushListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPushListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and not attached.
        return (ComponentPushListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_push_list_item, null, false, component);
    }
    @NonNull
    public static ComponentPushListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPushListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ComponentPushListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_push_list_item, parent, attachToParent, component);
    }
    public static ComponentPushListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentPushListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (ComponentPushListItemBinding)bind(component, view, R.layout.component_push_list_item);
    }
}
