/*
 * Declares the binding type for view_user_picker_rel_types, exposing the FlexboxLayout relTypes as
 * a public final field and a bindable UserPickerRelTypesVm in mVm. The subclass casts the mapped
 * container and implements setVm; getVm reads the stored value back. Static inflate and bind
 * overloads resolve this layout's id and the default component and return the binding as this
 * type.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_user_picker_rel_types: the chips of the chosen relation types.
 */
public abstract class ViewUserPickerRelTypesBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout relTypes;
    // variables
    @Bindable
    protected ru.zalvero.feature.userpicker.vmparts.UserPickerRelTypesVm mVm;

    /**
     * Only stores the container the subclass has already cast from its mapped array.
     */
    protected ViewUserPickerRelTypesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout relTypes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relTypes = relTypes;
    }
    /**
     * The implementation stores the vm in mVm.
     */
    public abstract void setVm(@Nullable ru.zalvero.feature.userpicker.vmparts.UserPickerRelTypesVm Vm);
    @Nullable
    public ru.zalvero.feature.userpicker.vmparts.UserPickerRelTypesVm getVm() {
        // Null until a vm is stored.
        return mVm;
    }

    @NonNull
    public static ViewUserPickerRelTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerRelTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root; with false root only supplies layout
        // parameters.
        return (ViewUserPickerRelTypesBinding)android.databinding.ViewDataBinding.<ViewUserPickerRelTypesBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_rel_types, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserPickerRelTypesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerRelTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller adds the returned root itself.
        return (ViewUserPickerRelTypesBinding)android.databinding.ViewDataBinding.<ViewUserPickerRelTypesBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_rel_types, null, false, bindingComponent);
    }
    public static ViewUserPickerRelTypesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserPickerRelTypesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the base class builds or finds for this view.
        return (ViewUserPickerRelTypesBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_user_picker_rel_types);
    }
}
