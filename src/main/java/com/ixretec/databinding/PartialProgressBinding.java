/*
 * Declares the typed handle for partial_progress: one boolean variable, visible, and the static
 * factories that inflate or bind that layout. The implementation supplies setVisible, which
 * records the change and schedules a rebind; getVisible returns the stored field. The factories
 * without a bindingComponent argument pass DataBindingUtil's default component to the overload
 * that does the work.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for partial_progress: a spinner shown while a list loads. The visible variable shows or
 * hides it.
 */
public abstract class PartialProgressBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected boolean mVisible;

    /**
     * Only the base-class arguments are passed, since the layout exposes no views.
     */
    protected PartialProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisible(boolean Visible);
    public boolean getVisible() {
        // Defaults to false until setVisible is called.
        return mVisible;
    }

    @NonNull
    public static PartialProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartialProgressBinding)android.databinding.ViewDataBinding.<PartialProgressBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartialProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: the root view is returned with no parent.
        return (PartialProgressBinding)android.databinding.ViewDataBinding.<PartialProgressBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_progress, null, false, bindingComponent);
    }
    public static PartialProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialProgressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated partial_progress.
        return (PartialProgressBinding)bind(bindingComponent, view, com.ixretec.R.layout.partial_progress);
    }
}
