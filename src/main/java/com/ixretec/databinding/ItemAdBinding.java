/*
 * Gives callers a typed handle on the item_ad layout: the banner ImageView, the AdBannerVh
 * variable, and static factories that either inflate the layout or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ad, so the returned object is the subclass the data-binding library creates for
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of item_ad: one banner image.
 */
public abstract class ItemAdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    /**
     * Holds the vm variable. Subclasses assign it in setVm and getVm returns it unchanged, so it
     * stays null until setVm is first called.
     */
    @Bindable
    protected ru.zalvero.ui.adapter.advertising.AdBannerItem.AdBannerVh mVm;

    protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setVm(@Nullable ru.zalvero.ui.adapter.advertising.AdBannerItem.AdBannerVh vm);

    @Nullable
    public ru.zalvero.ui.adapter.advertising.AdBannerItem.AdBannerVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_ad instead of inflating a new one.
     */
    public static ItemAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here is item_ad, so the library builds this
        // binding's subclass for it.
        return (ItemAdBinding)bind(component, view, R.layout.item_ad);
    }
}
