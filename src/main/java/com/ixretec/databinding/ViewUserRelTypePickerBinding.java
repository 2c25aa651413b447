/*
 * Declares the binding for the relationship-type picker screen, which is built from three included
 * layouts: the relationship-type list, the search box and the result list. Each of them is exposed
 * as its own child binding. A single bindable field holds the screen's view model, and the
 * concrete subclass decides what setting it does. Every static inflate and bind method names one
 * layout resource, and the shorter overloads pass the default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked,deprecation")
public abstract class ViewUserRelTypePickerBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final ViewUserPickerRelTypesBinding relTypes;
    @NonNull
    public final ViewUserPickerResultBinding result;
    @NonNull
    public final ViewUserPickerSearchBinding search;
    // variables
    @Bindable
    protected ru.zalvero.feature.userpicker.vm.UserPickerByRelTypeVm mVm;
    protected ViewUserRelTypePickerBinding(Object bindingComponent, View root, int localFieldCount
        , ViewUserPickerRelTypesBinding relTypes
        , ViewUserPickerResultBinding result
        , ViewUserPickerSearchBinding search
        ) {
        super(bindingComponent, root, localFieldCount);
        this.relTypes = relTypes;
        // setContainedBinding marks this binding as the child's container. The subclass then
        // forwards invalidation, pending checks and the lifecycle owner to each of the three
        // children.
        setContainedBinding(this.relTypes);
        this.result = result;
        setContainedBinding(this.result);
        this.search = search;
        setContainedBinding(this.search);
    }
    //getters
    public abstract void setVm(@Nullable ru.zalvero.feature.userpicker.vm.UserPickerByRelTypeVm vm);
    @Nullable
    public ru.zalvero.feature.userpicker.vm.UserPickerByRelTypeVm getVm() {
        return mVm;
    }
    //data binding
    @NonNull
    public static ViewUserRelTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserRelTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This path and the parentless one below name the same layout, so the returned object is
        // the picker binding with its three children already mapped.
        return (ViewUserRelTypePickerBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.view_user_rel_type_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserRelTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserRelTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewUserRelTypePickerBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.view_user_rel_type_picker, null, false, bindingComponent);
    }
    public static ViewUserRelTypePickerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserRelTypePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used on a view inflated elsewhere. The cast holds only if the view came from this same
        // layout.
        return (ViewUserRelTypePickerBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_user_rel_type_picker);
    }
}
