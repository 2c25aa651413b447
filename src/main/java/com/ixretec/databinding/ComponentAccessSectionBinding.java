/*
 * Declares the views and vm field for the access section binding: the included gap binding, a list
 * and a progress bar, all public and final. setVm is left to a subclass. Static inflate and bind
 * factories resolve to the component_access_section layout, using DataBindingUtil's default
 * component when none is passed.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ComponentAccessSectionBinding extends android.databinding.ViewDataBinding {
        @NonNull
    public final com.ixretec.databinding.PartialTextGapBinding gap;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Set only through the subclass's setVm; getVm returns it as is, possibly null.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.accessescomponent.section.AccessSectionComponent mVm;

    protected ComponentAccessSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixretec.databinding.PartialTextGapBinding gap
        , android.support.v7.widget.RecyclerView list
        , android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gap = gap;
        // gap is an included binding, so it is registered as contained right after assignment,
        // before any subclass constructor code runs.
        setContainedBinding(this.gap);
        this.list = list;
        this.progressBar = progressBar;
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.accessescomponent.section.AccessSectionComponent Vm);

    @Nullable
    public ru.zalvero.ng.engine.component.accessescomponent.section.AccessSectionComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentAccessSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout yields a binding of this type.
        return (ComponentAccessSectionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_access_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentAccessSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the view is returned detached.
        return (ComponentAccessSectionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_access_section, null, false, bindingComponent);
    }
    public static ComponentAccessSectionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAccessSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ComponentAccessSectionBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_access_section);
    }
}
