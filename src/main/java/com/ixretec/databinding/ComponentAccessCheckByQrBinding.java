/*
 * Declares the scanner view and vm field shared by the QR access-check binding, leaves setVm to
 * the subclass, and offers static inflate and bind factories that all resolve to the
 * component_access_check_by_qr layout. The overloads without a binding component pass
 * DataBindingUtil's default one.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ComponentAccessCheckByQrBinding extends android.databinding.ViewDataBinding {
        @NonNull
    public final me.dm7.barcodescanner.zxing.ZXingScannerView scanner;
    /**
     * Set only through the subclass's setVm and returned as is, possibly null, by getVm.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.access.AccessCheckByQrComponent mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ComponentAccessCheckByQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.dm7.barcodescanner.zxing.ZXingScannerView scanner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanner = scanner;
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.access.AccessCheckByQrComponent Vm);

    @Nullable
    public ru.zalvero.ng.engine.component.access.AccessCheckByQrComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentAccessCheckByQrBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessCheckByQrBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for it; the cast holds
        // only because that layout maps to this type.
        return (ComponentAccessCheckByQrBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_access_check_by_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentAccessCheckByQrBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAccessCheckByQrBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the new view comes back unattached.
        return (ComponentAccessCheckByQrBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_access_check_by_qr, null, false, bindingComponent);
    }
    public static ComponentAccessCheckByQrBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAccessCheckByQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (ComponentAccessCheckByQrBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_access_check_by_qr);
    }
}
