/*
 * Gives typed access to the item_filter_viewmode_checkboxes layout: its LinearLayout is exposed as
 * the public root field, and static inflate and bind entry points are provided. The short
 * overloads fill in the default binding component and pass it to the deprecated ones, which call
 * the ViewDataBinding helpers with this layout's resource id.
 */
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

/**
 * Binding of item_filter_viewmode_checkboxes: root is the list the checkbox rows are put in.
 */
public abstract class ItemFilterViewmodeCheckboxesBinding extends ViewDataBinding {

    /**
     * A typed reference to the layout's LinearLayout. The subclass constructor passes it in, and
     * it is never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * Besides the base arguments, this takes the LinearLayout that the subclass found while
     * mapping the views.
     */
    protected ItemFilterViewmodeCheckboxesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static ItemFilterViewmodeCheckboxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterViewmodeCheckboxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for this layout. root may be null, and attachToRoot decides whether
        // the view is added to it.
        return ViewDataBinding.<ItemFilterViewmodeCheckboxesBinding>inflateInternal(inflater, R.layout.item_filter_viewmode_checkboxes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterViewmodeCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterViewmodeCheckboxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is returned unattached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ItemFilterViewmodeCheckboxesBinding>inflateInternal(inflater, R.layout.item_filter_viewmode_checkboxes, null, false, component);
    }

    public static ItemFilterViewmodeCheckboxesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterViewmodeCheckboxesBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout and casts the base result to this
        // type.
        return (ItemFilterViewmodeCheckboxesBinding)bind(component, view, R.layout.item_filter_viewmode_checkboxes);
    }
}
