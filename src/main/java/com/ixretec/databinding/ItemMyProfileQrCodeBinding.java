/*
 * Declares the binding type for the item_my_profile_qr_code layout. It exposes the error text and
 * the QR image view and holds the QRCodeItem that a subclass binds through setVm. Its static
 * inflate and bind methods create a binding for that layout or attach one to an existing view, and
 * the shorter overloads pass the default binding component on to the longer ones.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.QRCodeItem;

public abstract class ItemMyProfileQrCodeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView error;
    @NonNull
    public final ImageView qrCode;
    /**
     * Marked bindable so that changes can be announced under its property id; subclasses assign it
     * in setVm.
     */
    @Bindable
    protected QRCodeItem mVm;
    /**
     * localFieldCount tells the base class how many observables the concrete binding will
     * register.
     */
    protected ItemMyProfileQrCodeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView error
        , ImageView qrCode
        ) {
        super(bindingComponent, root, localFieldCount);
        this.error = error;
        this.qrCode = qrCode;
    }
    public abstract void setVm(@Nullable QRCodeItem vm);
    @Nullable
    public QRCodeItem getVm() {
        return mVm;
    }
    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemMyProfileQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyProfileQrCodeBinding)android.databinding.ViewDataBinding.<ItemMyProfileQrCodeBinding>inflateInternal(inflater, R.layout.item_my_profile_qr_code, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemMyProfileQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMyProfileQrCodeBinding)android.databinding.ViewDataBinding.<ItemMyProfileQrCodeBinding>inflateInternal(inflater, R.layout.item_my_profile_qr_code, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout rather than inflating a new one.
     */
    public static ItemMyProfileQrCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileQrCodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemMyProfileQrCodeBinding)bind(bindingComponent, view, R.layout.item_my_profile_qr_code);
    }
}
