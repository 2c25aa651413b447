/*
 * Declares the typed view fields and the BroadcastOnlineVm slot for the broadcast-info item
 * layout, and leaves setVm and the binding logic to a subclass. Every static inflate or bind
 * helper resolves to R.layout.item_broadcast_info, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

public abstract class ItemBroadcastInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actInfo;
    @NonNull
    public final TextView actTitle;
    @NonNull
    public final TextView description;
    /**
     * Set by the subclass's setVm and null until then; getVm returns it unchanged.
     */
    @Bindable
    protected BroadcastOnlineVm mVm;

    /**
     * Stores the three views for the binding's lifetime; _localFieldCount sizes the observable
     * slots.
     */
    protected ItemBroadcastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actInfo
        , TextView actTitle
        , TextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actInfo = actInfo;
        this.actTitle = actTitle;
        this.description = description;
    }
    public abstract void setVm(@Nullable BroadcastOnlineVm Vm);
    @Nullable
    public BroadcastOnlineVm getVm() {
        return mVm;
    }

    @NonNull
    public static ItemBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null, and attachToRoot decides whether the view is added to it.
        return (ItemBroadcastInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_broadcast_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ItemBroadcastInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_broadcast_info, null, false, bindingComponent);
    }
    public static ItemBroadcastInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBroadcastInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_broadcast_info.
        return (ItemBroadcastInfoBinding)bind(bindingComponent, view, biz.i20.fire_android.R.layout.item_broadcast_info);
    }
}
