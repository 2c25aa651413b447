/*
 * Declares the event option binding, which exposes the icon_substrate FrameLayout and three
 * bindable values: a click listener, an icon resource id and a title. The setters are abstract, so
 * ItemEventOptionBindingImpl stores each value and schedules the rebind, while the getters here
 * only return the stored fields. The static inflate and bind methods create or attach a binding
 * for R.layout.item_event_option, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
 * Binding of item_event_option: an option button with its icon and title.
 */
public abstract class ItemEventOptionBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the substrate view directly; no bound value targets it.
     */
    @NonNull
    public final android.widget.FrameLayout iconSubstrate;

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Resource id that the Impl hands to ImageView.setImageResource; it stays 0 until setVarIcon
     * is called.
     */
    @Bindable
    protected int mVarIcon;

    @Bindable
    protected java.lang.String mVarTitle;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
     */
    protected ItemEventOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout iconSubstrate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSubstrate = iconSubstrate;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setVarIcon(int varIcon);

    public int getVarIcon() {
        return mVarIcon;
    }

    public abstract void setVarTitle(@Nullable java.lang.String varTitle);

    @Nullable
    public java.lang.String getVarTitle() {
        return mVarTitle;
    }

    @NonNull
    public static ItemEventOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent; with attachToRoot true the new view is also added to
        // root, as LayoutInflater does.
        return ViewDataBinding.<ItemEventOptionBinding>inflateInternal(inflater, R.layout.item_event_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false are passed, so the view is inflated unattached and the caller adds
        // it later.
        return ViewDataBinding.<ItemEventOptionBinding>inflateInternal(inflater, R.layout.item_event_option, null, false, component);
    }

    public static ItemEventOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_event_option; the cast assumes the view belongs
        // to that layout.
        return (ItemEventOptionBinding)bind(component, view, R.layout.item_event_option);
    }
}
