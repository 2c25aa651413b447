/*
 * Abstract base binding for the outgoing text message layout, exposing the bubble, pointer, root
 * layout and nested text-part binding as public final fields, plus a Vm slot that subclasses fill
 * through setVm. Every static inflate and bind overload resolves layout channel_text_message_out,
 * and the shorter ones supply the default binding component from DataBindingUtil. The constructor
 * registers the nested binding with setContainedBinding so the child is tied to this parent.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelPostHolders;

public abstract class ChannelTextMessageOutBinding extends android.databinding.ViewDataBinding {

    /**
     * getVm reads this field; only subclasses write it.
     */
    @Bindable
    protected ChannelPostHolders.OutcomingTextVH mVm;
    @NonNull
    public final android.support.constraint.ConstraintLayout bubble;
    @NonNull
    public final android.widget.ImageView pointer;
    @NonNull
    public final android.support.constraint.ConstraintLayout textOutRoot;
    @NonNull
    public final com.ixretec.databinding.ChannelTextPartialBinding textPart;

    protected ChannelTextMessageOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout bubble
        , android.widget.ImageView pointer
        , android.support.constraint.ConstraintLayout textOutRoot
        , com.ixretec.databinding.ChannelTextPartialBinding textPart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.pointer = pointer;
        this.textOutRoot = textOutRoot;
        this.textPart = textPart;
        // Marks textPart as contained by this binding, so rebind requests from the child are
        // routed through this parent.
        setContainedBinding(this.textPart);
    }
    public abstract void setVm(@Nullable ChannelPostHolders.OutcomingTextVH Vm);

    @Nullable
    public ChannelPostHolders.OutcomingTextVH getVm() {
        return mVm;
    }

    @NonNull
    public static ChannelTextMessageOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChannelTextMessageOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChannelTextMessageOutBinding)android.databinding.ViewDataBinding.<ChannelTextMessageOutBinding>inflateInternal(inflater, com.ixretec.R.layout.channel_text_message_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelTextMessageOutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChannelTextMessageOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChannelTextMessageOutBinding)android.databinding.ViewDataBinding.<ChannelTextMessageOutBinding>inflateInternal(inflater, com.ixretec.R.layout.channel_text_message_out, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * channel_text_message_out.
     */
    public static ChannelTextMessageOutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelTextMessageOutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ChannelTextMessageOutBinding)bind(bindingComponent, view, com.ixretec.R.layout.channel_text_message_out);
    }
}
