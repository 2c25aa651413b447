/*
 * Gives typed access to the empty-stream message layout, whose only public view is the
 * emptyMessage text view. It declares no bindable variable, so callers set its content directly on
 * the view. The inflate and bind overloads all target R.layout.item_empty_conspects_in_stream. The
 * overloads without a component argument use DataBindingUtil's default component.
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
 * Binding of item_empty_conspects_in_stream: the empty-stream message.
 */
public abstract class ItemEmptyConspectsInStreamBinding extends ViewDataBinding {

    /**
     * Final and non-null, assigned once in the constructor from the view the subclass found.
     */
    @NonNull
    public final android.widget.TextView emptyMessage;

    protected ItemEmptyConspectsInStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyMessage) {
        // Tells the base class how many observable fields the subclass tracks; this layout's
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessage = emptyMessage;
    }

    @NonNull
    public static ItemEmptyConspectsInStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyConspectsInStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the subclass it returns by the layout id.
        return ViewDataBinding.<ItemEmptyConspectsInStreamBinding>inflateInternal(inflater, R.layout.item_empty_conspects_in_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyConspectsInStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyConspectsInStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root view for the caller to
        // add.
        return ViewDataBinding.<ItemEmptyConspectsInStreamBinding>inflateInternal(inflater, R.layout.item_empty_conspects_in_stream, null, false, component);
    }

    public static ItemEmptyConspectsInStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyConspectsInStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_empty_conspects_in_stream, because that layout id selects
        // the binding.
        return (ItemEmptyConspectsInStreamBinding)bind(component, view, R.layout.item_empty_conspects_in_stream);
    }
}
