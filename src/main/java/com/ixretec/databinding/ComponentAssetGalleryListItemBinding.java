/*
 * Declares the binding for the asset gallery list item layout, exposing its image and itemRoot
 * views and holding a ListAssetImagePreviewComponent model. The concrete subclass supplies
 * setModel and does the actual view updates. The static inflate and bind factories give the layout
 * id to ViewDataBinding and cast the result to this type; the overloads without a component use
 * DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.ListAssetImagePreviewComponent;

public abstract class ComponentAssetGalleryListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout itemRoot;

    @Bindable
    protected ListAssetImagePreviewComponent mModel;

    /**
     * _localFieldCount is the number of observer slots the subclass uses for observable model
     * properties.
     */
    protected ComponentAssetGalleryListItemBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageView image, FrameLayout itemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.itemRoot = itemRoot;
    }

    public abstract void setModel(@Nullable ListAssetImagePreviewComponent model);

    @Nullable
    public ListAssetImagePreviewComponent getModel() {
        return mModel;
    }

    @NonNull
    public static ComponentAssetGalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ComponentAssetGalleryListItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAssetGalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentAssetGalleryListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_asset_gallery_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentAssetGalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ComponentAssetGalleryListItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAssetGalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentAssetGalleryListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_asset_gallery_list_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists, such as a recycled list row, and requires it to come from
     * the gallery item layout.
     */
    public static ComponentAssetGalleryListItemBinding bind(@NonNull android.view.View view) {
        return ComponentAssetGalleryListItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAssetGalleryListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentAssetGalleryListItemBinding)bind(bindingComponent, view, R.layout.component_asset_gallery_list_item);
    }
}
