/*
 * Declares the binding for an incoming image message: author name, avatar, avatar overlay,
 * pointer, bubble and root views, plus included sub-bindings for the attached images and the text
 * part. It also holds a bindable IncomingImageVH view-model reference. The constructor registers
 * both sub-bindings as contained so they rebind under this one, and setVm is left to the subclass.
 * Static factories inflate the layout or bind an existing view, the short forms supplying the
 * default component.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelPostHolders;

public abstract class ChannelImageMessageIncBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorName;
    @NonNull
    public final View avatarOverlay;
    @NonNull
    public final ConstraintLayout bubble;
    @NonNull
    public final ConstraintLayout imageIncRoot;
    @NonNull
    public final ImageView messageUserAvatar;
    @NonNull
    public final ImageView pointer;
    /**
     * Set through setVm or setVariable in the subclass and returned unchanged by getVm; null until
     * one of them runs.
     */
    @Bindable
    protected ChannelPostHolders.IncomingImageVH mVm;
    @NonNull
    public final PartialAttachedImagesBinding postImage;
    @NonNull
    public final ChannelTextPartialBinding textPart;

    protected ChannelImageMessageIncBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView authorName, View avatarOverlay, ConstraintLayout bubble, ConstraintLayout imageIncRoot,
            ImageView messageUserAvatar, ImageView pointer, PartialAttachedImagesBinding postImage,
            ChannelTextPartialBinding textPart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.avatarOverlay = avatarOverlay;
        this.bubble = bubble;
        this.imageIncRoot = imageIncRoot;
        this.messageUserAvatar = messageUserAvatar;
        this.pointer = pointer;
        this.postImage = postImage;
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding rather than scheduled on their own.
        setContainedBinding(this.postImage);
        this.textPart = textPart;
        setContainedBinding(this.textPart);
    }

    public abstract void setVm(@Nullable ChannelPostHolders.IncomingImageVH vm);

    @Nullable
    public ChannelPostHolders.IncomingImageVH getVm() {
        return mVm;
    }

    @NonNull
    public static ChannelImageMessageIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelImageMessageIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when it is given with attachToRoot false, it only supplies layout
        // parameters for the new view.
        return (ChannelImageMessageIncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_image_message_inc, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelImageMessageIncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelImageMessageIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return (ChannelImageMessageIncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_image_message_inc, null, false, component);
    }

    public static ChannelImageMessageIncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelImageMessageIncBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view.
        return (ChannelImageMessageIncBinding) bind(component, view, R.layout.channel_image_message_inc);
    }
}
