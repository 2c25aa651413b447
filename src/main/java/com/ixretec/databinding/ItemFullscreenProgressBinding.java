/*
 * Supplies typed inflate and bind entry points for the item_fullscreen_progress layout, and the
 * binding declares no views or variables of its own. Each short overload adds the default binding
 * component and passes it to a deprecated overload, which calls the ViewDataBinding helpers with
 * this layout's resource id.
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
 * Binding of item_fullscreen_progress: a centred progress bar.
 */
public abstract class ItemFullscreenProgressBinding extends ViewDataBinding {

    /**
     * Takes only the base arguments, because no child view is exposed.
     */
    protected ItemFullscreenProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource, and attachToRoot decides whether the result is added to
        // root.
        return ViewDataBinding.<ItemFullscreenProgressBinding>inflateInternal(inflater, R.layout.item_fullscreen_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created with no parent and comes back unattached.
        return ViewDataBinding.<ItemFullscreenProgressBinding>inflateInternal(inflater, R.layout.item_fullscreen_progress, null, false, component);
    }

    public static ItemFullscreenProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFullscreenProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the base result to this type.
        return (ItemFullscreenProgressBinding)bind(component, view, R.layout.item_fullscreen_progress);
    }
}
