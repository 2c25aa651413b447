/*
 * Declares the binding type for item_access_reject. Its one bindable variable, Vm, is an
 * AccessAcceptRejectItem that supplies the two button callbacks. setVm is abstract; the subclass
 * stores the item and reads it again on each click. The static factories inflate the layout or
 * bind an existing view, all using this layout's id and DataBindingUtil's default component when
 * none is passed.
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
 * Binding of item_access_reject: the deny and allow buttons.
 */
public abstract class ItemAccessRejectBinding extends ViewDataBinding {

    /**
     * Null until setVm is called. The getter returns whatever was last set, null included.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.access.AccessAcceptRejectItem mVm;

    protected ItemAccessRejectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.access.AccessAcceptRejectItem vm);

    @Nullable
    public ru.zalvero.ng.engine.component.access.AccessAcceptRejectItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAccessRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccessRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row joins root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemAccessRejectBinding>inflateInternal(inflater, R.layout.item_access_reject, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccessRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccessRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row gets no container layout parameters and stays unattached.
        return ViewDataBinding.<ItemAccessRejectBinding>inflateInternal(inflater, R.layout.item_access_reject, null, false, component);
    }

    public static ItemAccessRejectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccessRejectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_access_reject, whose id is passed
        // here.
        return (ItemAccessRejectBinding)bind(component, view, R.layout.item_access_reject);
    }
}
