/*
 * Declares the list view and vm field shared by the user-dialog access-check binding, leaves setVm
 * abstract, and provides static inflate and bind factories that all target the
 * component_access_check_dialog_user layout. Factories without a binding component use
 * DataBindingUtil's default.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ComponentAccessCheckDialogUserBinding extends android.databinding.ViewDataBinding {
        @NonNull
    public final android.support.v7.widget.RecyclerView list;
    /**
     * Assigned only through the subclass's setVm; getVm returns it unchanged and may return null.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.access.UserInfoDialogFragment mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * ComponentAccessCheckDialogUserBindingImpl passes 1.
     */
    protected ComponentAccessCheckDialogUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.access.UserInfoDialogFragment Vm);

    @Nullable
    public ru.zalvero.ng.engine.component.access.UserInfoDialogFragment getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentAccessCheckDialogUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessCheckDialogUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout producing a binding of this type; root and attachToRoot
        // decide where the view is attached.
        return (ComponentAccessCheckDialogUserBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_access_check_dialog_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentAccessCheckDialogUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessCheckDialogUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout params.
        return (ComponentAccessCheckDialogUserBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_access_check_dialog_user, null, false, bindingComponent);
    }
    public static ComponentAccessCheckDialogUserBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAccessCheckDialogUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return (ComponentAccessCheckDialogUserBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_access_check_dialog_user);
    }
}
