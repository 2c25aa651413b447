/*
 * Holds a typed reference to the single image view of the image layout and offers static ways to
 * obtain it. Each inflate overload ends in ViewDataBinding.inflateInternal with the image layout
 * id, and each bind overload ends in ViewDataBinding.bind with that id; the overloads without a
 * component use the default one. A subclass finds the image view and passes it to the constructor,
 * which only stores it.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handle to the image of component_image. It has no variables.
 */
public abstract class ComponentImageBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    protected ComponentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Uses the default component; root lends layout parameters and takes the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static ComponentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the image layout by resource id and casts the result to this type.
        return (ComponentImageBinding)android.databinding.ViewDataBinding.<ComponentImageBinding>inflateInternal(inflater, com.ixretec.R.layout.component_image, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view comes back detached.
     */
    @NonNull
    public static ComponentImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentImageBinding)android.databinding.ViewDataBinding.<ComponentImageBinding>inflateInternal(inflater, com.ixretec.R.layout.component_image, null, false, bindingComponent);
    }
    public static ComponentImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from the image layout, since the lookup uses its id.
        return (ComponentImageBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_image);
    }
}
