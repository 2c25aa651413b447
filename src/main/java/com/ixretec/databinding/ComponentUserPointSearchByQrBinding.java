/*
 * Binding for the QR search layout. It exposes the ZXingScannerView and the progress FrameLayout
 * as final fields and holds a UserPointSearchByQrComponent as the bindable vm. Its static inflate
 * and bind factories all resolve to R.layout.component_user_point_search_by_qr. Subclasses
 * implement setVm and decide what a new vm does to the views.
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

import ru.zalvero.ng.engine.component.userpoint.qr.UserPointSearchByQrComponent;

public abstract class ComponentUserPointSearchByQrBinding extends ViewDataBinding {
    @NonNull
    public final me.dm7.barcodescanner.zxing.ZXingScannerView componentUserPointSearchByQrScannerView;
    // variables
    @Bindable
    protected UserPointSearchByQrComponent mVm;
    @NonNull
    public final android.widget.FrameLayout progressRoot;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views arrive
     * already cast from the bindings array.
     */
    protected ComponentUserPointSearchByQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.dm7.barcodescanner.zxing.ZXingScannerView componentUserPointSearchByQrScannerView, android.widget.FrameLayout progressRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentUserPointSearchByQrScannerView = componentUserPointSearchByQrScannerView;
        this.progressRoot = progressRoot;
    }
    public abstract void setVm(@Nullable UserPointSearchByQrComponent vm);
    @Nullable
    public UserPointSearchByQrComponent getVm() {
        return mVm;
    }
    @NonNull
    public static ComponentUserPointSearchByQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentUserPointSearchByQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentUserPointSearchByQrBinding)inflateInternal(inflater, R.layout.component_user_point_search_by_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentUserPointSearchByQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentUserPointSearchByQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentUserPointSearchByQrBinding)inflateInternal(inflater, R.layout.component_user_point_search_by_qr, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the cast assumes the view came from this layout.
     */
    public static ComponentUserPointSearchByQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentUserPointSearchByQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentUserPointSearchByQrBinding)bind(bindingComponent, view, R.layout.component_user_point_search_by_qr);
    }
}
