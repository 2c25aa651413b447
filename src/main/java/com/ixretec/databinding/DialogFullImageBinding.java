/*
 * Declares the typed handle for the dialog_full_image layout, which exposes one public ImageView.
 * Static factories either inflate the layout through ViewDataBinding.inflateInternal or bind a
 * view that is already inflated. Both paths use R.layout.dialog_full_image. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding of dialog_full_image: one image filling a black screen.
 */
public abstract class DialogFullImageBinding extends ViewDataBinding {

    /**
     * The image view, found by the image id. Callers set its content directly, since no variable
     * feeds it.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * The subclass supplies the image view after mapping the layout.
     */
    protected DialogFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding type. With attachToRoot false, root only gives layout
        // parameters.
        return ViewDataBinding.<DialogFullImageBinding>inflateInternal(inflater, R.layout.dialog_full_image, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: no parent, no attach, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent returns the root unattached, ready to be set as dialog content.
        return ViewDataBinding.<DialogFullImageBinding>inflateInternal(inflater, R.layout.dialog_full_image, null, false, component);
    }

    public static DialogFullImageBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFullImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_full_image layout; the result is cast to
        // this type.
        return (DialogFullImageBinding)bind(component, view, R.layout.dialog_full_image);
    }
}
