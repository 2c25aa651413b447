/*
 * Abstract binding for partial_poll_image that exposes the checkbox, image and caption of one
 * image choice and holds a bindable ImagePart variable. The generated subclass supplies setVm and
 * the click routing, and getVm returns the stored part. The static inflate and bind overloads pass
 * this layout's id to ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for partial_poll_image: an image choice of a poll with its checkbox and caption. A tap
 * on the overlay goes to vm.onOverlayClick.
 */
public abstract class PartialPollImageBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox cb;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView text;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ImagePart mVm;

    /**
     * The subclass passes these views in from its mapped slots and each is assigned once; the
     * overlay view is not among them and stays in the subclass.
     */
    protected PartialPollImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cb
        , android.widget.ImageView image
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.image = image;
        this.text = text;
    }
    /**
     * Abstract so the subclass decides how a new part is stored.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ImagePart Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ImagePart getVm() {
        // Null until setVm has been called.
        return mVm;
    }

    @NonNull
    public static PartialPollImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true.
        return (PartialPollImageBinding)android.databinding.ViewDataBinding.<PartialPollImageBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartialPollImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller adds the root view to a hierarchy.
        return (PartialPollImageBinding)android.databinding.ViewDataBinding.<PartialPollImageBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_image, null, false, bindingComponent);
    }
    public static PartialPollImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a tree inflated from partial_poll_image; the cast assumes the view came from that
        // layout.
        return (PartialPollImageBinding)bind(bindingComponent, view, com.ixretec.R.layout.partial_poll_image);
    }
}
