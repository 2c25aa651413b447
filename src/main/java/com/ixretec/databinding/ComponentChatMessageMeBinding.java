/*
 * Declares the binding type for the layout of the user's own chat messages: it exposes the message
 * and time TextViews, keeps the bound MessageViewHolder as vm, and offers the static factories.
 * Factories without a component argument fill in DataBindingUtil's default component and call the
 * deprecated variants, which inflate R.layout.component_chat_message_me. bind wraps a view already
 * inflated from that layout, and subclasses supply setVm and rebinding.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.chat.system.ChatComponentAdapter;

public abstract class ComponentChatMessageMeBinding extends ViewDataBinding {
    /**
     * Assigned only by a subclass's setVm; getVm returns it unchanged and may return null.
     */
    @Bindable
    protected ChatComponentAdapter.MessageViewHolder mVm;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView time;

    /**
     * The views are located by the subclass before this constructor runs; _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    protected ComponentChatMessageMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView message, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.time = time;
    }

    public abstract void setVm(@Nullable ChatComponentAdapter.MessageViewHolder Vm);

    @Nullable
    public ChatComponentAdapter.MessageViewHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentChatMessageMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChatMessageMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ComponentChatMessageMeBinding>inflateInternal(inflater, R.layout.component_chat_message_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentChatMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChatMessageMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller must add the returned root view to a parent.
        return ViewDataBinding.<ComponentChatMessageMeBinding>inflateInternal(inflater, R.layout.component_chat_message_me, null, false, bindingComponent);
    }

    public static ComponentChatMessageMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentChatMessageMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Building by this layout id is what makes the cast to this type hold for the returned
        // binding.
        return (ComponentChatMessageMeBinding)bind(bindingComponent, view, R.layout.component_chat_message_me);
    }
}
