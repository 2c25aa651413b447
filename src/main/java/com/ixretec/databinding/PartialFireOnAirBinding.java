/*
 * Declares the binding for the partial_fire_on_air layout. It exposes a View named circle and
 * holds an int color and a text as bindable values. Subclasses implement the setters that push
 * those values onto views in the layout. The static inflate and bind overloads create an instance
 * for that layout id, using DataBindingUtil's default component when none is given.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PartialFireOnAirBinding extends android.databinding.ViewDataBinding {
    /**
     * Supplied by the subclass constructor and final. The shown setters never write it; it is only
     * exposed to callers.
     */
    @NonNull
    public final android.view.View circle;
    /**
     * A plain int, so it defaults to 0 until setColor is called.
     */
    @android.databinding.Bindable
    protected int mColor;
    @android.databinding.Bindable
    protected String mText;

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     * {@link #bind(android.view.View)} methods to instantiate.
     */
    protected PartialFireOnAirBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View circle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.circle = circle;
    }
    public abstract void setColor(int Color);
    /**
     * Returns the stored int, not anything read back from a view.
     */
    public int getColor() {
        return mColor;
    }
    public abstract void setText(@Nullable java.lang.String Text);
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static PartialFireOnAirBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialFireOnAirBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for partial_fire_on_air to this type.
        return (PartialFireOnAirBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_fire_on_air, root, attachToRoot, component);
    }
    @NonNull
    public static PartialFireOnAirBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialFireOnAirBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the view detached.
        return (PartialFireOnAirBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_fire_on_air,
                    null, false, component);
    }
    public static PartialFireOnAirBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialFireOnAirBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PartialFireOnAirBinding)bind(component, view, com.ixretec.R.layout.partial_fire_on_air);
    }
}
