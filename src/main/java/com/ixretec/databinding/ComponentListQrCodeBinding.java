/*
 * Exposes the QR code layout's image view as a final field and offers static factories for
 * component_list_qr_code. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those call inflateInternal or bind with the layout id and
 * cast the result.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handle to the QR code image of component_list_qr_code. It has no variables.
 */
public abstract class ComponentListQrCodeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView qrCode;

    /**
     * The subclass passes its observable slot count and the image it cast from slot 1.
     */
    protected ComponentListQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView qrCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCode = qrCode;
    }

    @NonNull
    public static ComponentListQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentListQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (ComponentListQrCodeBinding)android.databinding.ViewDataBinding.<ComponentListQrCodeBinding>inflateInternal(inflater, com.ixretec.R.layout.component_list_qr_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentListQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentListQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached.
        return (ComponentListQrCodeBinding)android.databinding.ViewDataBinding.<ComponentListQrCodeBinding>inflateInternal(inflater, com.ixretec.R.layout.component_list_qr_code, null, false, bindingComponent);
    }
    public static ComponentListQrCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentListQrCodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding builds for a view inflated from
        // component_list_qr_code.
        return (ComponentListQrCodeBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_list_qr_code);
    }
}
