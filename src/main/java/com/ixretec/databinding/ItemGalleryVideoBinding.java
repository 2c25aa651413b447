/*
 * Gives typed access to the item_gallery_video layout and exposes its ImageView as the public
 * image field, for outside code to fill. The static inflate and bind methods create or attach the
 * binding, and the short overloads add the default binding component and pass it to the deprecated
 * ones.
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
 * Binding of item_gallery_video: one video preview with a play mark.
 */
public abstract class ItemGalleryVideoBinding extends ViewDataBinding {

    /**
     * A typed reference to the video preview's ImageView. The subclass constructor passes it in,
     * and it is never reassigned.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * Besides the base arguments, this takes the ImageView that the subclass found by its id.
     */
    protected ItemGalleryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource, and attachToRoot decides whether the view is added to
        // root.
        return ViewDataBinding.<ItemGalleryVideoBinding>inflateInternal(inflater, R.layout.item_gallery_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached.
        return ViewDataBinding.<ItemGalleryVideoBinding>inflateInternal(inflater, R.layout.item_gallery_video, null, false, component);
    }

    public static ItemGalleryVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the base result to this type.
        return (ItemGalleryVideoBinding)bind(component, view, R.layout.item_gallery_video);
    }
}
