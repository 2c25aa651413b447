/*
 * Declares the binding type for view_user_picker, whose content is two nested bindings, search and
 * result, plus a bindable UserPickerVm. The constructor records both children and registers them
 * as contained bindings, so the concrete subclass can drive their invalidation and execution from
 * this parent. Static inflate and bind overloads resolve this layout's id and the default
 * component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_user_picker: the search bar and the result list, both included bindings.
 */
public abstract class ViewUserPickerBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final ViewUserPickerResultBinding result;
    @NonNull
    public final ViewUserPickerSearchBinding search;
    // variables
    @Bindable
    protected ru.zalvero.feature.userpicker.vm.UserPickerVm mVm;

    protected ViewUserPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewUserPickerResultBinding result
        , ViewUserPickerSearchBinding search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.result = result;
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are handled through the parent instead of being scheduled on their own.
        setContainedBinding(this.result);
        this.search = search;
        setContainedBinding(this.search);
    }
    /**
     * The implementation stores the vm in mVm; getVm returns it, or null before any is set.
     */
    public abstract void setVm(@Nullable ru.zalvero.feature.userpicker.vm.UserPickerVm Vm);
    @Nullable
    public ru.zalvero.feature.userpicker.vm.UserPickerVm getVm() {
        return mVm;
    }

    @NonNull
    public static ViewUserPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters.
        return (ViewUserPickerBinding)android.databinding.ViewDataBinding.<ViewUserPickerBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller adds the returned root itself.
        return (ViewUserPickerBinding)android.databinding.ViewDataBinding.<ViewUserPickerBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker, null, false, bindingComponent);
    }
    public static ViewUserPickerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserPickerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the base class builds or finds for this view.
        return (ViewUserPickerBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_user_picker);
    }
}
