/*
 * Holds the WebView handle and the PaymentComponent variable for the payment layout, plus static
 * factories that inflate component_payment or bind an existing view of it. getVm returns whatever
 * setVm last stored in mVm. The subclass's setVm also sets a dirty bit and requests a rebind, so
 * writing mVm directly would skip both. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handle to the web view of component_payment; the progress cover follows
 * vm.progressVisible. A subclass supplies the views and implements setVm.
 */
public abstract class ComponentPaymentBinding extends android.databinding.ViewDataBinding {

    /**
     * Bindable vm property; the subclass's setVm reports changes to it as id 6 through
     * notifyPropertyChanged.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.PaymentComponent mVm;
    @NonNull
    public final android.webkit.WebView webView;

    protected ComponentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * Null is accepted: the subclass then reads no progress flag and passes false to the progress
     * cover on the next bind.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.PaymentComponent vm);

    @Nullable
    public ru.zalvero.ng.engine.component.PaymentComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentPaymentBinding)android.databinding.ViewDataBinding.<ComponentPaymentBinding>inflateInternal(inflater, com.ixretec.R.layout.component_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated view comes back detached.
        return (ComponentPaymentBinding)android.databinding.ViewDataBinding.<ComponentPaymentBinding>inflateInternal(inflater, com.ixretec.R.layout.component_payment, null, false, bindingComponent);
    }
    public static ComponentPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentPaymentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a component_payment layout.
        return (ComponentPaymentBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_payment);
    }
}
