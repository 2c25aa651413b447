/*
 * Declares the binding for the partial_footer_tab layout. It exposes an ImageView named image and
 * holds two bindable objects, a FooterIconsComponent as vm and an EntityObject as entity.
 * Subclasses implement the abstract setters that push these onto the views, and the getters only
 * return what was stored. The static inflate and bind overloads build an instance for that layout,
 * using DataBindingUtil's default component when none is passed.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.footer.FooterIconsComponent;

public abstract class PartialFooterTabBinding extends android.databinding.ViewDataBinding {
    /**
     * Taken from the subclass constructor and final, so it refers to the same view for the
     * binding's life.
     */
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Both bindable fields are protected so the subclass setters can store them; either may be
     * null, as the getter annotations allow.
     */
    @android.databinding.Bindable
    protected FooterIconsComponent mVm;
    @android.databinding.Bindable
    protected EntityObject mEntity;

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     * {@link #bind(android.view.View)} methods to instantiate.
     */
    protected PartialFooterTabBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    /**
     * Abstract, so the concrete binding can record the change and schedule a rebind.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.footer.FooterIconsComponent Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.footer.FooterIconsComponent getVm() {
        return mVm;
    }
    public abstract void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity);
    /**
     * Returns the stored entity, which may still be waiting for a rebind to reach the view.
     */
    @Nullable
    public ru.zalvero.database.object.EntityObject getEntity() {
        return mEntity;
    }

    @NonNull
    public static PartialFooterTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, the view is not added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialFooterTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for partial_footer_tab to this type.
        return (PartialFooterTabBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_footer_tab, root, attachToRoot, component);
    }
    @NonNull
    public static PartialFooterTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialFooterTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the view detached.
        return (PartialFooterTabBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_footer_tab,
                    null, false, component);
    }
    public static PartialFooterTabBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialFooterTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Hands the component, view and layout id to the library's bind and casts the result.
        return (PartialFooterTabBinding)bind(component, view, com.ixretec.R.layout.partial_footer_tab);
    }
}
