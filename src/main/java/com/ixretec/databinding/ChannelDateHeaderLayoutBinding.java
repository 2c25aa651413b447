/*
 * Declares the binding for the channel date-header layout: it exposes the layout's single date
 * TextView and offers static factories that either inflate that layout or bind an already-inflated
 * view. Each short factory fills in the default binding component and delegates to the overload
 * that takes one. That overload passes the layout id to the data binding library and casts the
 * result to this type.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

public abstract class ChannelDateHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    /**
     * Receives the date view already located by the subclass; the base class keeps the component,
     * the root and the count of observed fields.
     */
    protected ChannelDateHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView date) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
    }

    @NonNull
    public static ChannelDateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelDateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // and the new view is left unattached.
        return (ChannelDateHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_date_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelDateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelDateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChannelDateHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_date_header_layout, null, false, component);
    }

    public static ChannelDateHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelDateHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChannelDateHeaderLayoutBinding) bind(component, view, R.layout.channel_date_header_layout);
    }
}
