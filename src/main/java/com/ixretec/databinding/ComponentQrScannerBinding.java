/*
 * Provides the binding for component_qr_scanner, which declares no view fields and no variables
 * beyond the base ViewDataBinding behaviour. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * short forms supply DataBindingUtil's default component.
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
 * Binding of component_qr_scanner: a full-screen scanner view with no bound views.
 */
public abstract class ComponentQrScannerBinding extends ViewDataBinding {

    protected ComponentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // A subclass calls this with the root and its observable slot count; nothing else is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ComponentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument on inflateInternal fixes the return type, so no cast is needed.
        return ViewDataBinding.<ComponentQrScannerBinding>inflateInternal(inflater, R.layout.component_qr_scanner, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root comes back unattached.
        return ViewDataBinding.<ComponentQrScannerBinding>inflateInternal(inflater, R.layout.component_qr_scanner, null, false, component);
    }

    public static ComponentQrScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from component_qr_scanner.
        return (ComponentQrScannerBinding)bind(component, view, R.layout.component_qr_scanner);
    }
}
