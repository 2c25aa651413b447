/*
 * Declares the binding for an incoming text message: author name, avatar and its overlay, pointer,
 * bubble and root views, one included text-part binding, and a bindable IncomingTextVH view-model
 * reference. The constructor stores the views found by the subclass and registers the text part as
 * a contained binding, and setVm is left abstract. Static factories either inflate the layout or
 * bind an existing view, the short overloads passing the default component.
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

public abstract class ChannelTextMessageIncBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorName;
    @NonNull
    public final View avatarOverlay;
    @NonNull
    public final ConstraintLayout bubble;
    @NonNull
    public final ImageView messageUserAvatar;
    @NonNull
    public final ImageView pointer;
    @NonNull
    public final ConstraintLayout textIncRoot;
    /**
     * Filled by the subclass through setVm and returned by getVm; null until then.
     */
    @Bindable
    protected ChannelPostHolders.IncomingTextVH mVm;
    @NonNull
    public final ChannelTextPartialBinding textPart;

    protected ChannelTextMessageIncBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView authorName, View avatarOverlay, ConstraintLayout bubble, ImageView messageUserAvatar,
            ImageView pointer, ConstraintLayout textIncRoot, ChannelTextPartialBinding textPart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.avatarOverlay = avatarOverlay;
        this.bubble = bubble;
        this.messageUserAvatar = messageUserAvatar;
        this.pointer = pointer;
        this.textIncRoot = textIncRoot;
        this.textPart = textPart;
        // Links the included text binding to this one, so its rebinds are carried out as part of
        // this binding's pass.
        setContainedBinding(this.textPart);
    }

    public abstract void setVm(@Nullable ChannelPostHolders.IncomingTextVH vm);

    @Nullable
    public ChannelPostHolders.IncomingTextVH getVm() {
        return mVm;
    }

    @NonNull
    public static ChannelTextMessageIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelTextMessageIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when it is given with attachToRoot false, it only supplies layout
        // parameters.
        return (ChannelTextMessageIncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_text_message_inc, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelTextMessageIncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelTextMessageIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is built detached and without container layout
        // parameters.
        return (ChannelTextMessageIncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_text_message_inc, null, false, component);
    }

    public static ChannelTextMessageIncBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelTextMessageIncBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, with the layout id choosing the binding class.
        return (ChannelTextMessageIncBinding) bind(component, view, R.layout.channel_text_message_inc);
    }
}
