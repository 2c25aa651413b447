/*
 * Declares the typed views of the chat screen and its chat view-model slot. The views are the
 * list, the refresh layout, the message field and its substrate view, the send button and the time
 * text view. Static inflate and bind factories serve R.layout.component_chat. Overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads, which inflate or bind
 * through ViewDataBinding and cast the result. Subclasses supply the views through the constructor
 * and implement setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixretec.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import ru.zalvero.ng.engine.component.chat.core.ChatComponent;

public abstract class ComponentChatBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final EditText message;
    @NonNull
    public final View messageSubstrate;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final ImageButton sendBtn;
    @NonNull
    public final TextView time;
    /**
     * May be null; changed through a subclass's setVm and read back with getVm.
     */
    @Bindable
    protected ChatComponent mVm;

    /**
     * Each view arrives already resolved and is stored once in a final field.
     */
    protected ComponentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , EditText message
        , View messageSubstrate
        , SwipyRefreshLayout refreshLayout
        , ImageButton sendBtn
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.message = message;
        this.messageSubstrate = messageSubstrate;
        this.refreshLayout = refreshLayout;
        this.sendBtn = sendBtn;
        this.time = time;
    }
    public abstract void setVm(@Nullable ChatComponent Vm);

    @Nullable
    public ChatComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding extends this type; attachToRoot decides whether
        // the inflated view is added to root.
        return (ComponentChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view comes back detached.
        return (ComponentChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_chat, null, false, bindingComponent);
    }

    public static ComponentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout.
        return (ComponentChatBinding)bind(bindingComponent, view, R.layout.component_chat);
    }
}
