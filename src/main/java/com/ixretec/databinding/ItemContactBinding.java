/*
 * Declares a typed handle for the item_contact layout: nine non-null view references and one
 * bindable ContactItem model, plus static factories that either inflate R.layout.item_contact or
 * attach to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * the inherited bind with that same layout id, and the data binding runtime picks the concrete
 * subclass that fills these fields. The model reaches the views only through the abstract setVm,
 * which a subclass implements; getVm just reads the stored reference.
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

import com.ixretec.R;

/**
 * Binding of item_contact: avatar, name, job, phone, e-mail and the chat button of one contact.
 */
public abstract class ItemContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.support.v7.widget.CardView card;

    @NonNull
    public final android.support.constraint.ConstraintLayout chatButton;

    @NonNull
    public final android.widget.TextView email;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView job;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.TextView phone;

    @NonNull
    public final android.widget.TextView text;

    /**
     * Holds the model last passed to setVm. It is protected so the implementing subclass can write
     * it. getVm returns null until a model has been set.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.contacts.ContactItem mVm;

    /**
     * Takes views the subclass has already located and stores them in the final fields.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.support.v7.widget.CardView card
        , android.support.constraint.ConstraintLayout chatButton
        , android.widget.TextView email
        , android.widget.ImageView icon
        , android.widget.TextView job
        , android.widget.TextView name
        , android.widget.TextView phone
        , android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.card = card;
        this.chatButton = chatButton;
        this.email = email;
        this.icon = icon;
        this.job = job;
        this.name = name;
        this.phone = phone;
        this.text = text;
    }

    /**
     * Abstract, so the subclass decides whether setting the model schedules a rebind of the views.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.contacts.ContactItem vm);

    @Nullable
    public ru.zalvero.ng.engine.component.contacts.ContactItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back without parent
        // layout parameters and the caller attaches it.
        return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
    }

    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the item_contact layout id, so the view must come from that
        // layout.
        return (ItemContactBinding)bind(component, view, R.layout.item_contact);
    }
}
