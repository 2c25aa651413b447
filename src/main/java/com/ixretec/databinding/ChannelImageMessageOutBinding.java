/*
 * Declares the binding for an outgoing image message: bubble, root and pointer views, included
 * bindings for attached images and the text part, and a bindable OutcomingImageVH view-model
 * reference. Unlike the incoming variant, it carries no author name or avatar views. The
 * constructor registers both included bindings as contained children, and setVm is supplied by the
 * subclass. Static factories inflate the layout or bind an existing view, the short forms filling
 * in the default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelPostHolders;

public abstract class ChannelImageMessageOutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bubble;
    @NonNull
    public final ConstraintLayout imageOutRoot;
    @NonNull
    public final ImageView pointer;
    /**
     * Holds whatever setVm last stored; getVm returns it, and it is null before the first call.
     */
    @Bindable
    protected ChannelPostHolders.OutcomingImageVH mVm;
    @NonNull
    public final PartialAttachedImagesBinding postImage;
    @NonNull
    public final ChannelTextPartialBinding textPart;

    protected ChannelImageMessageOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bubble, ConstraintLayout imageOutRoot, ImageView pointer,
            PartialAttachedImagesBinding postImage, ChannelTextPartialBinding textPart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.imageOutRoot = imageOutRoot;
        this.pointer = pointer;
        this.postImage = postImage;
        // Makes this binding the parent of the images binding, so that binding's rebind requests
        // go through this one.
        setContainedBinding(this.postImage);
        this.textPart = textPart;
        setContainedBinding(this.textPart);
    }

    public abstract void setVm(@Nullable ChannelPostHolders.OutcomingImageVH vm);

    @Nullable
    public ChannelPostHolders.OutcomingImageVH getVm() {
        return mVm;
    }

    @NonNull
    public static ChannelImageMessageOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelImageMessageOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only shapes the layout parameters of
        // the detached view.
        return (ChannelImageMessageOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_image_message_out, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelImageMessageOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelImageMessageOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view gets no layout parameters from
        // a container.
        return (ChannelImageMessageOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_image_message_out, null, false, component);
    }

    public static ChannelImageMessageOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelImageMessageOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (ChannelImageMessageOutBinding) bind(component, view, R.layout.channel_image_message_out);
    }
}
