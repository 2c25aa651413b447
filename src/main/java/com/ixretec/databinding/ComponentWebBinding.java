/*
 * Declares the typed handle for the component_web layout: a public WebView field plus static
 * factories that either inflate the layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.component_web, which is what makes
 * the library return this binding type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of component_web: one web view filling the screen.
 */
public abstract class ComponentWebBinding extends ViewDataBinding {

    /**
     * Located by id and handed in by the subclass constructor; callers configure and load it
     * directly.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected ComponentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ComponentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what selects the matching binding class. When attachToRoot is false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ComponentWebBinding>inflateInternal(inflater, R.layout.component_web, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back unattached and its layout_ attributes
        // have no parent to apply to.
        return ViewDataBinding.<ComponentWebBinding>inflateInternal(inflater, R.layout.component_web, null, false, component);
    }

    public static ComponentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated component_web layout; the result is
        // cast to this type.
        return (ComponentWebBinding)bind(component, view, R.layout.component_web);
    }
}
