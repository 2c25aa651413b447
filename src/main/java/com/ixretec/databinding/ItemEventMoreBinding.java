/*
 * Typed handle for the item_event_more layout, exposing no views, only a bindable click listener.
 * The listener is stored through the abstract setOnClick, which a subclass implements, and read
 * back with getOnClick. All inflate and bind overloads resolve to R.layout.item_event_more, using
 * DataBindingUtil's default component when none is passed.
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
 * Binding of item_event_more: the "more" option button.
 */
public abstract class ItemEventMoreBinding extends ViewDataBinding {

    /**
     * Null until setOnClick runs; protected so the subclass can store it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Takes no view parameters, because the layout exposes no view with an id.
     */
    protected ItemEventMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the subclass decides how the listener reaches the layout's views.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ItemEventMoreBinding>inflateInternal(inflater, R.layout.item_event_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root view for the caller to add.
        return ViewDataBinding.<ItemEventMoreBinding>inflateInternal(inflater, R.layout.item_event_more, null, false, component);
    }

    public static ItemEventMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_event_more, because that layout id selects the binding.
        return (ItemEventMoreBinding)bind(component, view, R.layout.item_event_more);
    }
}
