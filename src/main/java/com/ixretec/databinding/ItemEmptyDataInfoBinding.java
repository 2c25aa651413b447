/*
 * Typed handle for the empty-list info layout: it exposes no views, only a bindable
 * EmptyDataInfoVh model read back through getVm. All inflate and bind overloads resolve to
 * R.layout.item_empty_data_info. The overloads without a component use DataBindingUtil's default.
 * The model is set through the abstract setVm, which ItemEmptyDataInfoBindingImpl implements.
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
 * Binding of item_empty_data_info: the empty-list message.
 */
public abstract class ItemEmptyDataInfoBinding extends ViewDataBinding {

    /**
     * Null until setVm runs; the subclass writes this field directly.
     */
    @Bindable
    protected ru.zalvero.ui.adapter.synopsis.viewholder.EmptyDataInfoVh mVm;

    /**
     * Takes no view parameters, because the layout has no view with an id to expose.
     */
    protected ItemEmptyDataInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the subclass chooses what setting the model triggers.
     */
    public abstract void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.EmptyDataInfoVh vm);

    @Nullable
    public ru.zalvero.ui.adapter.synopsis.viewholder.EmptyDataInfoVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each overload that takes a component arrives here or at bind with the same layout id.
        return ViewDataBinding.<ItemEmptyDataInfoBinding>inflateInternal(inflater, R.layout.item_empty_data_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEmptyDataInfoBinding>inflateInternal(inflater, R.layout.item_empty_data_info, null, false, component);
    }

    public static ItemEmptyDataInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyDataInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_empty_data_info, because that id selects the binding.
        return (ItemEmptyDataInfoBinding)bind(component, view, R.layout.item_empty_data_info);
    }
}
