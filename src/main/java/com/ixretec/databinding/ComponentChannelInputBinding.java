/*
 * Declares the fields of the channel message input layout: the text field, the action, add-image
 * and cancel buttons, the edit labels, the attachment container and the divider and substrate
 * views. It also holds a @Bindable slot for a ChannelComponent model. The inflate and bind
 * overloads all resolve to component_channel_input, use the default binding component when none is
 * given, and cast the result to this type. The constructor stores views already found by a
 * subclass in final fields, and setVm is left to that subclass.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent;

public abstract class ComponentChannelInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView action;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final View attachmentDivider;
    @NonNull
    public final FrameLayout attachments;
    @NonNull
    public final View blueLine;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView editLabel;
    @NonNull
    public final TextView editSelection;
    @NonNull
    public final EditText input;
    @NonNull
    public final View inputSubstrate;
    @NonNull
    public final View topDivider;
    /**
     * The field is protected so the subclass can set it in setVm; getVm returns it and gives null
     * until a model is set.
     */
    @Bindable
    protected ChannelComponent mVm;
    /**
     * Argument order must match the subclass call; eleven views follow the local field count and
     * are assigned one to one.
     */
    protected ComponentChannelInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView action, ImageView addImage, View attachmentDivider, FrameLayout attachments, View blueLine, ImageView cancel, TextView editLabel, TextView editSelection, EditText input, View inputSubstrate, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.addImage = addImage;
        this.attachmentDivider = attachmentDivider;
        this.attachments = attachments;
        this.blueLine = blueLine;
        this.cancel = cancel;
        this.editLabel = editLabel;
        this.editSelection = editSelection;
        this.input = input;
        this.inputSubstrate = inputSubstrate;
        this.topDivider = topDivider;
    }
    public abstract void setVm(@Nullable ChannelComponent vm);
    @Nullable
    public ChannelComponent getVm() {
        return mVm;
    }
    @NonNull
    public static ComponentChannelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload behaves like the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChannelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentChannelInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentChannelInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChannelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller adds the root
        // view where it needs it.
        return (ComponentChannelInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_input, null, false, bindingComponent);
    }
    public static ComponentChannelInputBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentChannelInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view tree built from component_channel_input.
        return (ComponentChannelInputBinding)bind(bindingComponent, view, R.layout.component_channel_input);
    }
}
