/*
 * Abstract base binding for the text part shared by both message layouts, exposing the comments
 * text, likes checkbox, message text and message time views as public final fields. It declares no
 * bindable variable. The static inflate and bind overloads all resolve layout
 * channel_text_partial, and the shorter ones pass the default binding component from
 * DataBindingUtil.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ChannelTextPartialBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView comments;
    @NonNull
    public final android.widget.CheckBox likes;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView messageTime;

    protected ChannelTextPartialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView comments
        , android.widget.CheckBox likes
        , android.widget.TextView messageText
        , android.widget.TextView messageTime
    ) {
        // The local field count comes from the subclass; the four views are stored exactly as
        // passed and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.comments = comments;
        this.likes = likes;
        this.messageText = messageText;
        this.messageTime = messageTime;
    }

    @NonNull
    public static ChannelTextPartialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChannelTextPartialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChannelTextPartialBinding)android.databinding.ViewDataBinding.<ChannelTextPartialBinding>inflateInternal(inflater, com.ixretec.R.layout.channel_text_partial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelTextPartialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChannelTextPartialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChannelTextPartialBinding)android.databinding.ViewDataBinding.<ChannelTextPartialBinding>inflateInternal(inflater, com.ixretec.R.layout.channel_text_partial, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view; the cast assumes the view was inflated from channel_text_partial.
     */
    public static ChannelTextPartialBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelTextPartialBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ChannelTextPartialBinding)bind(bindingComponent, view, com.ixretec.R.layout.channel_text_partial);
    }
}
