/*
 * Declares the binding type for the companion chat message layout: it exposes the message and time
 * TextViews, holds the MessageViewHolder bound as vm, and provides static factories. Inflate
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which inflate R.layout.component_chat_message_companion. bind
 * attaches to a view already inflated from that layout, and subclasses supply setVm and the
 * rebinding work.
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

public abstract class ComponentChatMessageCompanionBinding extends ViewDataBinding {
    /**
     * Written only through a subclass's setVm; getVm returns it as is, so it may be null.
     */
    @Bindable
    protected ChatComponentAdapter.MessageViewHolder mVm;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView time;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already located in the inflated layout.
     */
    protected ComponentChatMessageCompanionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ComponentChatMessageCompanionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: when attachToRoot is true the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChatMessageCompanionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ComponentChatMessageCompanionBinding>inflateInternal(inflater, R.layout.component_chat_message_companion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentChatMessageCompanionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChatMessageCompanionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<ComponentChatMessageCompanionBinding>inflateInternal(inflater, R.layout.component_chat_message_companion, null, false, bindingComponent);
    }

    public static ComponentChatMessageCompanionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentChatMessageCompanionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding type to build for view; the result is then cast
        // to this type.
        return (ComponentChatMessageCompanionBinding)bind(bindingComponent, view, R.layout.component_chat_message_companion);
    }
}
