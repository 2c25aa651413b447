/*
 * Declares the typed handle for partial_progress_bar_cover_zalvero: one boolean variable, visible,
 * plus the static factories that inflate or bind that layout. The abstract setter lets the
 * implementation mark the change and schedule a rebind. getVisible returns the stored field. The
 * factories without a bindingComponent argument use DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for partial_progress_bar_cover_zalvero: a cover with a spinner over the screen it is
 * included in. The visible variable shows or hides it.
 */
public abstract class PartialProgressBarCoverZalveroBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected boolean mVisible;

    /**
     * No views are exposed, so only the base-class arguments are passed on.
     */
    protected PartialProgressBarCoverZalveroBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisible(boolean Visible);
    public boolean getVisible() {
        // False until setVisible is first called, since a boolean field defaults to false.
        return mVisible;
    }

    @NonNull
    public static PartialProgressBarCoverZalveroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialProgressBarCoverZalveroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the cover is added to root at once; otherwise root only supplies
        // the layout params.
        return (PartialProgressBarCoverZalveroBinding)android.databinding.ViewDataBinding.<PartialProgressBarCoverZalveroBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_progress_bar_cover_zalvero, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartialProgressBarCoverZalveroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialProgressBarCoverZalveroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view itself.
        return (PartialProgressBarCoverZalveroBinding)android.databinding.ViewDataBinding.<PartialProgressBarCoverZalveroBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_progress_bar_cover_zalvero, null, false, bindingComponent);
    }
    public static PartialProgressBarCoverZalveroBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialProgressBarCoverZalveroBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated partial_progress_bar_cover_zalvero.
        return (PartialProgressBarCoverZalveroBinding)bind(bindingComponent, view, com.ixretec.R.layout.partial_progress_bar_cover_zalvero);
    }
}
