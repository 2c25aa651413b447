/*
 * Declares the binding type for the item_filter_viewmode_list layout, exposing its FlexboxLayout
 * root and no variables. Every static inflate and bind overload passes that layout id to
 * ViewDataBinding. The shorter forms supply DataBindingUtil's default component, and the overloads
 * without a parent never attach the view.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

public abstract class ItemFilterViewmodeListBinding extends ViewDataBinding {
    /**
     * The FlexboxLayout at binding index 0, which is also the layout's root view.
     */
    @NonNull
    public final FlexboxLayout root;

    protected ItemFilterViewmodeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemFilterViewmodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view is never attached here.
     */
    @NonNull
    public static ItemFilterViewmodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. It must come from item_filter_viewmode_list, because
     * the result is cast to this type.
     */
    public static ItemFilterViewmodeListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterViewmodeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeListBinding)bind(bindingComponent, view, R.layout.item_filter_viewmode_list);
    }
}
