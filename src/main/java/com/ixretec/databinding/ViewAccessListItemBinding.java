/*
 * Declares the binding type for one row of the access list, exposing its TextView `title` and a
 * bindable AccessVh vm. Static inflate and bind methods build an instance from the
 * view_access_list_item layout; each overload without a component passes the default binding
 * component to its deprecated counterpart. Subclasses supply setVm and the rebinding logic.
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

import ru.zalvero.ui.adapter.access.AccessVh;

@SuppressWarnings("unchecked")
public abstract class ViewAccessListItemBinding extends ViewDataBinding {

    /**
     * The row's text view, assigned from the view array by the subclass constructor.
     */
    @NonNull
    public final android.widget.TextView title;

    // variables
    @Bindable
    protected AccessVh mVm;
    // methods
    public abstract void setVm(@Nullable ru.zalvero.ui.adapter.access.AccessVh vm);
    @Nullable
    public AccessVh getVm() {
        // Returns the last vm set, or null before any.
        return mVm;
    }

    // constructor
    protected ViewAccessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        // `_localFieldCount` is how many observable fields the subclass tracks; its implementation
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
                        this.title = title;
    }

    // inflate
    @NonNull
    public static ViewAccessListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return ViewAccessListItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccessListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // The root is inflated from view_access_list_item and not attached to any parent.
        return ViewDataBinding.<ViewAccessListItemBinding>inflateInternal(inflater, com.ixretec.R.layout.view_access_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewAccessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Same as the deprecated overload, with the default binding component.
        return ViewAccessListItemBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to `parent`.
        return ViewDataBinding.<ViewAccessListItemBinding>inflateInternal(inflater, com.ixretec.R.layout.view_access_list_item, parent, attachToParent, bindingComponent);
    }
    public static ViewAccessListItemBinding bind(@NonNull View view) {
        // Binds to an already inflated view, using the default binding component.
        return ViewAccessListItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAccessListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if `view` was inflated from the view_access_list_item layout.
        return (ViewAccessListItemBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_access_list_item);
    }
}
