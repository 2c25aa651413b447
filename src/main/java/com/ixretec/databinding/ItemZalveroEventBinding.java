/*
 * Abstract binding for the item_zalvero_event layout that exposes its three text views as final
 * fields and offers static ways to obtain one. The inflate overloads inflate the layout and return
 * its binding, while bind wraps a view tree that was already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which hand this layout's id to ViewDataBinding.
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
 * Binding of item_zalvero_event: the initials badge, name and date of one event.
 */
public abstract class ItemZalveroEventBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final android.widget.TextView eventShortName;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The generated subclass maps the inflated tree first, then passes the three views in here, so
     * each field is assigned exactly once.
     */
    protected ItemZalveroEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.TextView eventShortName
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.eventShortName = eventShortName;
        this.title = title;
    }

    @NonNull
    public static ItemZalveroEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZalveroEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_zalvero_event into root, attaches it only when
        // attachToRoot is true, and returns the binding made for that layout.
        return ViewDataBinding.<ItemZalveroEventBinding>inflateInternal(inflater, R.layout.item_zalvero_event, root, attachToRoot, component);
    }

    @NonNull
    public static ItemZalveroEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZalveroEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ItemZalveroEventBinding>inflateInternal(inflater, R.layout.item_zalvero_event, null, false, component);
    }

    public static ItemZalveroEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZalveroEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a tree inflated from item_zalvero_event; the cast
        // assumes the view came from that layout.
        return (ItemZalveroEventBinding)bind(component, view, R.layout.item_zalvero_event);
    }
}
