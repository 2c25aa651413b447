package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.accessescomponent.AccessesComponent;

/**
 * Base type for the component_accesses layout. Tabs and pager are public so calling code can wire
 * them together.
 */
public abstract class ComponentAccessesBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabs;
    /**
     * Bindable: changes to vm can be announced with the vm property id.
     */
    @Bindable
    protected AccessesComponent mVm;

    protected ComponentAccessesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Both views come from the layout and are assigned once, before any binding runs.
        this.pager = pager;
        this.tabs = tabs;
    }
    /** Returns the managed AccessesComponent data. */
    @Nullable
    public AccessesComponent getVm() {
        return mVm;
    }

    /**
     * Implementations decide whether setting vm triggers a rebind.
     */
    public abstract void setVm(@Nullable AccessesComponent Vm);


    /**
    * Inflates the component_accesses layout and optionally attaches it to {@code root}.
    *
    * @param inflater The LayoutInflater used to inflate the view hierarchy
    * @param root The parent view group, may be {@code null}
    * @param attachToRoot Whether the inflated hierarchy should be attached to {@code root}
    * @return The ComponentAccessesBinding for the inflated hierarchy
    */
    @NonNull
    public static ComponentAccessesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * {@code inflate(inflater, root, attachToRoot)} called with
    * {@code bindingComponent = DataBindingUtil.getDefaultComponent()}.
    *
    * @deprecated use {@code inflate(inflater, root, attachToRoot)}
    */
    @Deprecated
    @NonNull
    public static ComponentAccessesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds because this layout resource is bound by this type.
        return (ComponentAccessesBinding)inflateInternal(inflater, R.layout.component_accesses, root, attachToRoot, bindingComponent);
    }
    /**
    * Inflates the component_accesses layout without a parent.
    *
    * @param inflater The LayoutInflater used to inflate the view hierarchy
    * @return The ComponentAccessesBinding for the inflated hierarchy
    */
    @NonNull
    public static ComponentAccessesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * {@code inflate(inflater)} called with
    * {@code bindingComponent = DataBindingUtil.getDefaultComponent()}.
    *
    * @deprecated use {@code inflate(inflater)}
    */
    @Deprecated
    @NonNull
    public static ComponentAccessesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout_* attributes on the layout root have no parent to be resolved
        // against.
        return (ComponentAccessesBinding)inflateInternal(inflater, R.layout.component_accesses, null, false, bindingComponent);
    }
    /**
    * Bind an existing view hierarchy to a {@link ComponentAccessesBinding} variable.
    *
    * @param view The view hierarchy root from which to bind.
    * @return A ComponentAccessesBinding bound to the given view hierarchy
    */
    public static ComponentAccessesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * {@code bind(view)} called with
    * {@code bindingComponent = DataBindingUtil.getDefaultComponent()}.
    *
    * @deprecated use {@code bind(view)}
    */
    @Deprecated
    public static ComponentAccessesBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of a component_accesses hierarchy.
        return (ComponentAccessesBinding)bind(bindingComponent, view, R.layout.component_accesses);
    }

}
