/*
 * Declares the binding for the picker's search layout: one SearchView field and a bindable slot
 * for the search view model, with the concrete subclass deciding how setVm reacts. Every static
 * inflate and bind method names the same layout resource. The overloads without a component pass
 * the default component from DataBindingUtil, and the casts assume that the layout maps to this
 * binding type.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked,deprecation")
public abstract class ViewUserPickerSearchBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.SearchView search;
    // variables
    @Bindable
    protected ru.zalvero.feature.userpicker.vmparts.UserPickerSearchVm mVm;
    protected ViewUserPickerSearchBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.SearchView search
        ) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
    }
    //getters
    public abstract void setVm(@Nullable ru.zalvero.feature.userpicker.vmparts.UserPickerSearchVm vm);
    @Nullable
    public ru.zalvero.feature.userpicker.vmparts.UserPickerSearchVm getVm() {
        return mVm;
    }
    //data binding
    @NonNull
    public static ViewUserPickerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // root is not added to it.
        return (ViewUserPickerSearchBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserPickerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no parent layout parameters and is not attached
        // anywhere.
        return (ViewUserPickerSearchBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_search, null, false, bindingComponent);
    }
    public static ViewUserPickerSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserPickerSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated instead of inflating a new one. The cast holds
        // only if that view came from this same layout.
        return (ViewUserPickerSearchBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_user_picker_search);
    }
}
