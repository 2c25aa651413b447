/*
 * Declares the binding type for view_user_picker_item, exposing its avatar ImageView, its checkbox
 * and its name and profession TextViews as public final fields, with no bindable variables. The
 * subclass casts the mapped views and passes them in, and callers then write to these views
 * directly. Static inflate and bind overloads resolve this layout's id and the default component.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_user_picker_item: one user row with avatar, name, profession and checkbox. The
 * view holder fills the views itself.
 */
public abstract class ViewUserPickerItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView profession;

    /**
     * Stores the four views in parameter order; name and profession share the TextView type, so
     * swapping those two arguments would compile and bind each field to the other's view.
     */
    protected ViewUserPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.CheckBox checkbox
        , android.widget.TextView name
        , android.widget.TextView profession
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.checkbox = checkbox;
        this.name = name;
        this.profession = profession;
    }

    @NonNull
    public static ViewUserPickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (ViewUserPickerItemBinding)android.databinding.ViewDataBinding.<ViewUserPickerItemBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserPickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters from the XML are not applied and the view
        // is not attached.
        return (ViewUserPickerItemBinding)android.databinding.ViewDataBinding.<ViewUserPickerItemBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_item, null, false, bindingComponent);
    }
    public static ViewUserPickerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserPickerItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the base class builds or finds for this view.
        return (ViewUserPickerItemBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_user_picker_item);
    }
}
