/*
 * Typed handle on the item_company_carousel layout: the company logo ImageView and the
 * CompanyCarouselPage variable, plus static factories that inflate the layout or wrap an existing
 * view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_company_carousel. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass decides what setVm does; getVm only returns
 * the stored field.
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
 * Binding of item_company_carousel: one company logo.
 */
public abstract class ItemCompanyCarouselBinding extends ViewDataBinding {

    /**
     * The view with id company_logo, fixed at construction.
     */
    @NonNull
    public final android.widget.ImageView companyLogo;

    /**
     * Holds the vm variable. It is null until setVm runs, and getVm returns it unchanged.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.carousel.CompanyCarouselPage mVm;

    protected ItemCompanyCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView companyLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyLogo = companyLogo;
    }

    /**
     * Implementations store vm, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.carousel.CompanyCarouselPage vm);

    @Nullable
    public ru.zalvero.ng.engine.component.carousel.CompanyCarouselPage getVm() {
        return mVm;
    }

    @NonNull
    public static ItemCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCompanyCarouselBinding>inflateInternal(inflater, R.layout.item_company_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with false creates the view detached, without parent layout parameters.
        return ViewDataBinding.<ItemCompanyCarouselBinding>inflateInternal(inflater, R.layout.item_company_carousel, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_company_carousel instead of inflating a new one.
     */
    public static ItemCompanyCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCompanyCarouselBinding)bind(component, view, R.layout.item_company_carousel);
    }
}
