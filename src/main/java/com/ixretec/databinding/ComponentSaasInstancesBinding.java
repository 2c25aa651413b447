/*
 * Declares the typed binding surface for the instances layout: back, close, edit and remove
 * controls, two control rows, an edit description, the list and a title. It holds the bindable
 * instances model. The static inflate and bind methods send the instances layout id to
 * ViewDataBinding, which returns the concrete subclass implementing setVm. No included layouts
 * appear here, so no child binding is registered.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.saas.SaasInstancesComponent;

/**
 * Fields are final and set once, so each keeps referring to the same view.
 */
public abstract class ComponentSaasInstancesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final TextView btnRemove;

    @NonNull
    public final LinearLayout controlsEdit;

    @NonNull
    public final LinearLayout controlsView;

    @NonNull
    public final TextView editDescription;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;


    /**
     * The views are passed in by the concrete class after it maps the layout's view tree.
     */
    protected ComponentSaasInstancesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , ImageView btnClose
            , ImageView btnEdit
            , TextView btnRemove
            , LinearLayout controlsEdit
            , LinearLayout controlsView
            , TextView editDescription
            , RecyclerView list
            , TextView title
    ) {
        // The local field count decides how many observables the library can track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnBack = btnBack;

        this.btnClose = btnClose;

        this.btnEdit = btnEdit;

        this.btnRemove = btnRemove;

        // The edit and view control rows are separate containers, so each can be shown or hidden
        // on its own.
        this.controlsEdit = controlsEdit;

        this.controlsView = controlsView;

        this.editDescription = editDescription;

        this.list = list;

        this.title = title;

    }

    // variables

    @Bindable
    protected SaasInstancesComponent mVm;

    // methods

    @Nullable
    public SaasInstancesComponent getVm() {
        return mVm;
    }

    /**
     * Abstract so the concrete binding decides whether assigning the model schedules a rebind.
     */
    public abstract void setVm(@Nullable SaasInstancesComponent model);

    // inflate

    @NonNull
    public static ComponentSaasInstancesBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
    ) {
        // Delegates with the default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSaasInstancesBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component
    ) {
        // With attachToRoot false the root only provides layout params; nothing is attached to it.
        return (ComponentSaasInstancesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_saas_instances, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentSaasInstancesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSaasInstancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, matching the single-argument overload.
        return (ComponentSaasInstancesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_saas_instances, null, false, component);
    }

    // bind

    public static ComponentSaasInstancesBinding bind(@NonNull View view) {
        // Binds to an existing view tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSaasInstancesBinding bind(@NonNull View view, @Nullable Object component) {
        // The instances layout id must match the view tree for the cast to this type to succeed.
        return (ComponentSaasInstancesBinding) bind(component, view, R.layout.component_saas_instances);
    }

}
