/*
 * Declares the binding for the partial_event_hashtag layout. It holds a click listener named
 * clicker and a text as bindable values but exposes no view field, so callers reach the layout
 * only through its root. Subclasses implement the setters that push values onto the view. The
 * static inflate and bind overloads create an instance for that layout; those without a component
 * use DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PartialEventHashtagBinding extends android.databinding.ViewDataBinding {
    /**
     * Protected so the subclass setter can store it; getClicker reads it back without consulting
     * the view.
     */
    @android.databinding.Bindable
    protected View.OnClickListener mClicker;
    @android.databinding.Bindable
    protected java.lang.String mText;

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     * {@link #bind(android.view.View)} methods to instantiate.
     */
    protected PartialEventHashtagBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        // Only the local field count is forwarded; no view reference is kept at this level.
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations must store the listener and schedule a rebind; this class only reads it.
     */
    public abstract void setClicker(@Nullable android.view.View.OnClickListener Clicker);
    @Nullable
    public android.view.View.OnClickListener getClicker() {
        return mClicker;
    }
    public abstract void setText(@Nullable java.lang.String Text);
    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static PartialEventHashtagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialEventHashtagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for the partial_event_hashtag layout to this type.
        return (PartialEventHashtagBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_event_hashtag, root, attachToRoot, component);
    }
    @NonNull
    public static PartialEventHashtagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialEventHashtagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached.
        return (PartialEventHashtagBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_event_hashtag,
                    null, false, component);
    }
    public static PartialEventHashtagBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialEventHashtagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PartialEventHashtagBinding)bind(component, view, com.ixretec.R.layout.partial_event_hashtag);
    }
}
