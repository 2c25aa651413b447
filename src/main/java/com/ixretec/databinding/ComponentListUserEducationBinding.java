/*
 * Exposes the user list screen's views as final fields: the list, the no-data container with its
 * text and refresh image, the filter button, the filters box and two included year buttons. It
 * also holds the bindable list component and offers static factories for
 * component_list_user_education. The constructor stores each view and registers both year buttons
 * as contained bindings, so they are handled with this one. The factories without a component
 * forward to their deprecated twins with DataBindingUtil's default component, which inflate or
 * bind by layout id.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_list_user_education: the user list, its no-data views
 * and filter button, and the education filters with the two year buttons. A subclass supplies the
 * views and implements setVm.
 */
public abstract class ComponentListUserEducationBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.FloatingActionButton componentListFilterButton;
    @NonNull
    public final android.widget.RelativeLayout componentListNoDataContainer;
    @NonNull
    public final android.widget.ImageView componentListNoDataRefresh;
    @NonNull
    public final android.widget.TextView componentListNoDataText;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout filters;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @Bindable
    protected ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent mVm;
    /**
     * An included layout, so the field holds its binding object rather than a view; the views are
     * reached through that binding.
     */
    @NonNull
    public final com.ixretec.databinding.PartialEducationBtnBinding yearAdmission;
    /**
     * A second copy of the same included layout, with its own binding instance.
     */
    @NonNull
    public final com.ixretec.databinding.PartialEducationBtnBinding yearGraduation;

    /**
     * The parameters come in alphabetical name order. The subclass casts each one from its mapped
     * slot, and the two year buttons arrive as bindings.
     */
    protected ComponentListUserEducationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.FloatingActionButton componentListFilterButton
        , android.widget.RelativeLayout componentListNoDataContainer
        , android.widget.ImageView componentListNoDataRefresh
        , android.widget.TextView componentListNoDataText
        , com.google.android.flexbox.FlexboxLayout filters
        , android.support.v7.widget.RecyclerView list
        , com.ixretec.databinding.PartialEducationBtnBinding yearAdmission
        , com.ixretec.databinding.PartialEducationBtnBinding yearGraduation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentListFilterButton = componentListFilterButton;
        this.componentListNoDataContainer = componentListNoDataContainer;
        this.componentListNoDataRefresh = componentListNoDataRefresh;
        this.componentListNoDataText = componentListNoDataText;
        this.filters = filters;
        this.list = list;
        this.yearAdmission = yearAdmission;
        // Each included binding is recorded as a child right after it is stored, so the base class
        // treats it as part of this binding.
        setContainedBinding(this.yearAdmission);
        this.yearGraduation = yearGraduation;
        setContainedBinding(this.yearGraduation);
    }
    /**
     * The subclass stores vm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent vm);

    @Nullable
    public ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent getVm() {
        // Returns the component last given to setVm, or null if there has been none.
        return mVm;
    }

    @NonNull
    public static ComponentListUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentListUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return (ComponentListUserEducationBinding)android.databinding.ViewDataBinding.<ComponentListUserEducationBinding>inflateInternal(inflater, com.ixretec.R.layout.component_list_user_education, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentListUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentListUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned detached.
        return (ComponentListUserEducationBinding)android.databinding.ViewDataBinding.<ComponentListUserEducationBinding>inflateInternal(inflater, com.ixretec.R.layout.component_list_user_education, null, false, bindingComponent);
    }
    public static ComponentListUserEducationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentListUserEducationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for a view inflated from
        // component_list_user_education.
        return (ComponentListUserEducationBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_list_user_education);
    }
}
