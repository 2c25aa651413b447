/*
 * Gives typed access to the item_gallery_date_divider layout and exposes its TextView as the
 * public text field, for outside code to fill. Static inflate and bind methods create the binding
 * or attach it to an existing view; the short overloads add the default binding component and pass
 * it to the deprecated ones.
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
 * Binding of item_gallery_date_divider: one date heading.
 */
public abstract class ItemGalleryDateDividerBinding extends ViewDataBinding {

    /**
     * A typed reference to the heading's TextView. The subclass constructor passes it in, and it
     * is never reassigned.
     */
    @NonNull
    public final android.widget.TextView text;

    /**
     * Besides the base arguments, this takes the TextView that the subclass found by its id.
     */
    protected ItemGalleryDateDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ItemGalleryDateDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryDateDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource, and attachToRoot decides whether the view is added to
        // root.
        return ViewDataBinding.<ItemGalleryDateDividerBinding>inflateInternal(inflater, R.layout.item_gallery_date_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryDateDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view is returned unattached and gets no parent layout parameters.
        return ViewDataBinding.<ItemGalleryDateDividerBinding>inflateInternal(inflater, R.layout.item_gallery_date_divider, null, false, component);
    }

    public static ItemGalleryDateDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryDateDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the base result to this type.
        return (ItemGalleryDateDividerBinding)bind(component, view, R.layout.item_gallery_date_divider);
    }
}
