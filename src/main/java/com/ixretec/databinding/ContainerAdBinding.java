/*
 * Declares the typed handle for the container_ad layout: two public views, the ImageView ad and
 * the FrameLayout component, plus static factories for inflating or binding that layout. Each
 * factory passes R.layout.container_ad to ViewDataBinding.inflateInternal or bind. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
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
 * Binding of container_ad: the screen content above a bottom advertisement banner.
 */
public abstract class ContainerAdBinding extends ViewDataBinding {

    /**
     * The banner image view, found by the ad id.
     */
    @NonNull
    public final android.widget.ImageView ad;

    /**
     * The frame that screen content is placed into, found by the component id.
     */
    @NonNull
    public final android.widget.FrameLayout component;

    /**
     * The subclass supplies both views already located. The parameter order here is ad then
     * component, which is not the order of their slots.
     */
    protected ContainerAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ad
        , android.widget.FrameLayout component) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.component = component;
    }

    @NonNull
    public static ContainerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContainerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding type. With attachToRoot false, root only provides
        // layout parameters.
        return ViewDataBinding.<ContainerAdBinding>inflateInternal(inflater, R.layout.container_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ContainerAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContainerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent returns the root detached, so the caller adds it to a container itself.
        return ViewDataBinding.<ContainerAdBinding>inflateInternal(inflater, R.layout.container_ad, null, false, component);
    }

    public static ContainerAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated container_ad layout; the result is cast to this
        // type.
        return (ContainerAdBinding)bind(component, view, R.layout.container_ad);
    }
}
