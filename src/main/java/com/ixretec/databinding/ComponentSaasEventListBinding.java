/*
 * Declares the typed binding surface for the event list layout: an empty-state container with its
 * text and refresh icon, an included gap message, the list and a swipe-refresh wrapper. It holds
 * the bindable event-list model. Callers obtain an instance through the static inflate or bind
 * methods, which pass the event list layout id to ViewDataBinding and get back the concrete
 * subclass. That subclass implements setVm and maps the model's state onto which of these views
 * are visible.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.saas.SaaSEventListComponent;

/**
 * Every public field is final and set once in the constructor, so callers may cache the view
 * references.
 */
public abstract class ComponentSaasEventListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout componentListNoDataContainer;

    @NonNull
    public final ImageView componentListNoDataRefresh;

    @NonNull
    public final TextView componentListNoDataText;

    @NonNull
    public final PartialTextGapBinding gap;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;


    /**
     * Arguments arrive already cast by the concrete class from the slot array that mapBindings
     * fills for the layout.
     */
    protected ComponentSaasEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout componentListNoDataContainer
            , ImageView componentListNoDataRefresh
            , TextView componentListNoDataText
            , PartialTextGapBinding gap
            , RecyclerView list
            , SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.componentListNoDataContainer = componentListNoDataContainer;

        this.componentListNoDataRefresh = componentListNoDataRefresh;

        this.componentListNoDataText = componentListNoDataText;

        this.gap = gap;
        // Marks the gap include as a child binding so its rebinds run together with this one.
        setContainedBinding(this.gap);

        this.list = list;

        this.swipeLayout = swipeLayout;

    }

    // variables

    @Bindable
    protected SaaSEventListComponent mVm;

    // methods

    @Nullable
    public SaaSEventListComponent getVm() {
        return mVm;
    }

    /**
     * Abstract so the concrete class controls how assigning the model triggers a rebind.
     */
    public abstract void setVm(@Nullable SaaSEventListComponent model);

    // inflate

    @NonNull
    public static ComponentSaasEventListBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
    ) {
        // Delegates with the default binding component, which is null unless one was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSaasEventListBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component
    ) {
        // With attachToRoot false the parent is used only for layout params; nothing is attached.
        return (ComponentSaasEventListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_saas_event_list, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentSaasEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent view the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSaasEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, matching the single-argument overload.
        return (ComponentSaasEventListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_saas_event_list, null, false, component);
    }

    // bind

    public static ComponentSaasEventListBinding bind(@NonNull View view) {
        // Binds to views that were already inflated rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSaasEventListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view tree, which is how the library picks this binding
        // type.
        return (ComponentSaasEventListBinding) bind(component, view, R.layout.component_saas_event_list);
    }

}
