/*
 * Typed handle for the no-connection item layout: it exposes the refresh button and one bindable
 * ErrorNoConnectionEmptyVh model, a type nested in ErrorNoConnectionEmptyItem. The inflate and
 * bind overloads all resolve to R.layout.item_error_connection_empty, using DataBindingUtil's
 * default component when none is passed. The subclass implements setVm. Nothing here sets a
 * listener, so callers attach behaviour to refresh themselves.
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
 * Binding of item_error_connection_empty: the no-connection message and its retry button.
 */
public abstract class ItemErrorConnectionEmptyBinding extends ViewDataBinding {

    /**
     * Public so the holder can attach a click listener; the binding sets none.
     */
    @NonNull
    public final android.widget.Button refresh;

    /**
     * Null until setVm runs; getVm returns whatever was stored last.
     */
    @Bindable
    protected ru.zalvero.ui.adapter.item.ErrorNoConnectionEmptyItem.ErrorNoConnectionEmptyVh mVm;

    /**
     * _localFieldCount is passed to the base class, which sizes its listener slots from it.
     */
    protected ItemErrorConnectionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }

    public abstract void setVm(@Nullable ru.zalvero.ui.adapter.item.ErrorNoConnectionEmptyItem.ErrorNoConnectionEmptyVh vm);

    @Nullable
    public ru.zalvero.ui.adapter.item.ErrorNoConnectionEmptyItem.ErrorNoConnectionEmptyVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemErrorConnectionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemErrorConnectionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ItemErrorConnectionEmptyBinding>inflateInternal(inflater, R.layout.item_error_connection_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemErrorConnectionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemErrorConnectionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached view, which the caller adds to a parent.
        return ViewDataBinding.<ItemErrorConnectionEmptyBinding>inflateInternal(inflater, R.layout.item_error_connection_empty, null, false, component);
    }

    public static ItemErrorConnectionEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemErrorConnectionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view from item_error_connection_empty, because that id selects the
        // binding.
        return (ItemErrorConnectionEmptyBinding)bind(component, view, R.layout.item_error_connection_empty);
    }
}
