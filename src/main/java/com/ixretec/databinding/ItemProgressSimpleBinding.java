/*
 * Abstract binding for the item_progress_simple layout, exposing its ProgressBar and the
 * FrameLayout that contains it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the result is cast to this
 * type. The overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemProgressSimpleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.FrameLayout progressContainer;
    /**
     * Both views arrive already located by the subclass. localFieldCount is the number of
     * observable listener slots, and this layout's implementation passes zero.
     */
    protected ItemProgressSimpleBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.ProgressBar progress, android.widget.FrameLayout progressContainer) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.progressContainer = progressContainer;
    }

    @NonNull
    public static ItemProgressSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params for the inflated view without
        // adding the view to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProgressSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProgressSimpleBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.item_progress_simple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProgressSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProgressSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached and gets no parent layout params.
        return (ItemProgressSimpleBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.item_progress_simple, null, false, bindingComponent);
    }
    public static ItemProgressSimpleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProgressSimpleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_progress_simple layout for the cast to hold.
        return (ItemProgressSimpleBinding)bind(bindingComponent, view, com.ixretec.R.layout.item_progress_simple);
    }
}
