/*
 * Declares the public face of the wide-banner item binding: an ImageView field, a bindable
 * WideBannerItem vm, and static inflate and bind helpers that all target
 * R.layout.item_wide_banner. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts, which do the actual inflating or binding. The
 * concrete subclass supplies setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.footer.WideBannerItem;

public abstract class ItemWideBannerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view mapped out of the layout.
     */
    @NonNull
    public final ImageView image;

    protected ItemWideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Implemented by the subclass. getVm returns whatever the subclass last stored in mVm.
     */
    public abstract void setVm(@Nullable WideBannerItem vm);

    @Nullable
    public WideBannerItem getVm() { return mVm; }

    @Bindable
    protected WideBannerItem mVm;

    @NonNull
    public static ItemWideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.item_wide_banner producing a binding of this type.
        return (ItemWideBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wide_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ItemWideBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wide_banner, null, false, bindingComponent);
    }
    public static ItemWideBannerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWideBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ItemWideBannerBinding)bind(bindingComponent, view, R.layout.item_wide_banner);
    }
}
