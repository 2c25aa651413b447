/*
 * Typed handle on the item_asset_media layout, exposing the icon ImageView and the title TextView.
 * The static factories inflate the layout or wrap an existing view, and each ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_asset_media. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). No variables are declared, so callers fill
 * the two views directly.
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
 * Binding of item_asset_media: the icon and title of one media file.
 */
public abstract class ItemAssetMediaBinding extends ViewDataBinding {

    /**
     * The view with id icon, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The views arrive in the order icon, title, matching slots 1 and 2 of the subclass's mapped
     * array; _localFieldCount is 0 there.
     */
    protected ItemAssetMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemAssetMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAssetMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAssetMediaBinding>inflateInternal(inflater, R.layout.item_asset_media, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAssetMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAssetMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with false creates the view detached, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<ItemAssetMediaBinding>inflateInternal(inflater, R.layout.item_asset_media, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_asset_media instead of inflating a new one.
     */
    public static ItemAssetMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAssetMediaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAssetMediaBinding)bind(component, view, R.layout.item_asset_media);
    }
}
