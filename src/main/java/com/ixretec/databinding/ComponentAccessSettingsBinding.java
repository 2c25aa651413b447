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

import ru.zalvero.ng.engine.component.access.AccessSettingsComponent;

/**
 * Base type for the component_access_settings layout. It holds the AccessSettingsComponent that
 * the implementation reads.
 */
public abstract class ComponentAccessSettingsBinding extends ViewDataBinding {
    /**
     * Bindable: changes are announced through notifyPropertyChanged with the vm id.
     */
    @Bindable
    protected AccessSettingsComponent mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ComponentAccessSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /** Returns the managed AccessSettingsComponent data. */
    @Nullable
    public AccessSettingsComponent getVm() {
        return mVm;
    }

    /**
     * Implementations store the value, mark their flags and request a rebind.
     */
    public abstract void setVm(@Nullable AccessSettingsComponent Vm);


    /**
    * Inflates the component_access_settings layout and optionally attaches it to {@code root}.
    *
    * @param inflater The LayoutInflater used to inflate the view hierarchy
    * @param root The parent view group, may be {@code null}
    * @param attachToRoot Whether the inflated hierarchy should be attached to {@code root}
    * @return The ComponentAccessSettingsBinding for the inflated hierarchy
    */
    @NonNull
    public static ComponentAccessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ComponentAccessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds because this layout resource is bound by this type.
        return (ComponentAccessSettingsBinding)inflateInternal(inflater, R.layout.component_access_settings, root, attachToRoot, bindingComponent);
    }
    /**
    * Inflates the component_access_settings layout without a parent.
    *
    * @param inflater The LayoutInflater used to inflate the view hierarchy
    * @return The ComponentAccessSettingsBinding for the inflated hierarchy
    */
    @NonNull
    public static ComponentAccessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ComponentAccessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout_* attributes on the layout root have no parent to be resolved
        // against.
        return (ComponentAccessSettingsBinding)inflateInternal(inflater, R.layout.component_access_settings, null, false, bindingComponent);
    }
    /**
    * Bind an existing view hierarchy to a {@link ComponentAccessSettingsBinding} variable.
    *
    * @param view The view hierarchy root from which to bind.
    * @return A ComponentAccessSettingsBinding bound to the given view hierarchy
    */
    public static ComponentAccessSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * {@code bind(view)} called with
    * {@code bindingComponent = DataBindingUtil.getDefaultComponent()}.
    *
    * @deprecated use {@code bind(view)}
    */
    @Deprecated
    public static ComponentAccessSettingsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of a component_access_settings hierarchy.
        return (ComponentAccessSettingsBinding)bind(bindingComponent, view, R.layout.component_access_settings);
    }

}
