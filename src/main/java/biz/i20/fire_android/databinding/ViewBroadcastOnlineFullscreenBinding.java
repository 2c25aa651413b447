/*
 * Declares the typed handle for the fullscreen player layout: six view references fixed at
 * construction, plus a bindable view model that subclasses apply through setVm. The class is
 * abstract, so the static inflate and bind methods get their instance from
 * ViewDataBinding.inflateInternal and bind, always for the view_broadcast_online_fullscreen
 * resource. The overloads without a component fall back to DataBindingUtil's default component.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewBroadcastOnlineFullscreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.ImageView fireBtn;
    @NonNull
    public final android.widget.ImageView fullscreenCancel;
    @NonNull
    public final android.widget.TextView qualitySelector;
    @NonNull
    public final android.support.constraint.ConstraintLayout root;
    @NonNull
    public final android.widget.FrameLayout videoViewWrapper;
    @Bindable
    protected biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm mVm;

    /**
     * _localFieldCount tells the base class how many observables this binding can watch; both Impl
     * classes pass 2.
     */
    protected ViewBroadcastOnlineFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView duration, android.widget.ImageView fireBtn, android.widget.ImageView fullscreenCancel,
        android.widget.TextView qualitySelector, android.support.constraint.ConstraintLayout root,
        android.widget.FrameLayout videoViewWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.fireBtn = fireBtn;
        this.fullscreenCancel = fullscreenCancel;
        this.qualitySelector = qualitySelector;
        this.root = root;
        this.videoViewWrapper = videoViewWrapper;
    }
    /**
     * Each subclass stores the model here and also schedules a rebind. Callers must therefore go
     * through setVm, not mVm, for the views to update.
     */
    public abstract void setVm(@Nullable biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm Vm);
    @Nullable
    public biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm getVm() {
        return mVm;
    }
    @NonNull
    public static ViewBroadcastOnlineFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload that takes a bindingComponent is the
        // one that actually inflates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBroadcastOnlineFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true, the new tree is added to root.
        return (ViewBroadcastOnlineFullscreenBinding) ViewDataBinding.inflateInternal(inflater, biz.i20.fire_android.R.layout.view_broadcast_online_fullscreen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBroadcastOnlineFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBroadcastOnlineFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ViewBroadcastOnlineFullscreenBinding) ViewDataBinding.inflateInternal(inflater, biz.i20.fire_android.R.layout.view_broadcast_online_fullscreen, null, false, bindingComponent);
    }
    public static ViewBroadcastOnlineFullscreenBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBroadcastOnlineFullscreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from this same layout resource.
        return (ViewBroadcastOnlineFullscreenBinding)bind(bindingComponent, view, biz.i20.fire_android.R.layout.view_broadcast_online_fullscreen);
    }
}
