/*
 * Exposes the WebView and the circular progress view of the PDF layout, together with a
 * PdfComponent variable. A subclass passes the views in pb, web order and implements setVm; getVm
 * returns what setVm last stored. The static inflate and bind overloads all resolve to
 * component_pdf, and the short ones fill in DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_pdf: the web view that shows the document and the
 * download progress. A subclass supplies the views and implements setVm.
 */
public abstract class ComponentPdfBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.github.rahatarmanahmed.cpv.CircularProgressView pb;
    /**
     * Bindable vm property; the subclass reports its changes as id 6.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.pdf.PdfComponent mVm;
    @NonNull
    public final android.webkit.WebView web;

    protected ComponentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.rahatarmanahmed.cpv.CircularProgressView pb
        , android.webkit.WebView web
    ) {
        // Both view fields are final and set only here, so the views cannot be swapped after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
        this.web = web;
    }
    /**
     * Implementations record vm and request a rebind.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.pdf.PdfComponent vm);

    @Nullable
    public ru.zalvero.ng.engine.component.pdf.PdfComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentPdfBinding)android.databinding.ViewDataBinding.<ComponentPdfBinding>inflateInternal(inflater, com.ixretec.R.layout.component_pdf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ComponentPdfBinding)android.databinding.ViewDataBinding.<ComponentPdfBinding>inflateInternal(inflater, com.ixretec.R.layout.component_pdf, null, false, bindingComponent);
    }
    public static ComponentPdfBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentPdfBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a component_pdf layout.
        return (ComponentPdfBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_pdf);
    }
}
