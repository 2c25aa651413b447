/*
 * Typed handle for the view_fire_progress layout, which exposes no child views, only a bindable
 * FireProgressViewHolder. The static inflate and bind methods create the concrete binding through
 * the data binding base class with the view_fire_progress layout id and cast it. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;
import biz.i20.fire_android.core.listcomponent.progressitem.FireProgressViewHolder;

public abstract class ViewFireProgressBinding extends ViewDataBinding {
    /**
     * Holder for this layout; null until setVm is called and returned as is by getVm.
     */
    @Bindable
    protected FireProgressViewHolder mVm;

    protected ViewFireProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * In ViewFireProgressBindingImpl this only stores the holder and does not schedule a rebind.
     */
    public abstract void setVm(@Nullable FireProgressViewHolder vm);
    @Nullable
    public FireProgressViewHolder getVm() {
        return mVm;
    }
    @NonNull
    public static ViewFireProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFireProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFireProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fire_progress, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFireProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFireProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewFireProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fire_progress, null, false, component);
    }
    /**
     * Wraps a view already inflated from view_fire_progress instead of inflating a new one.
     */
    public static ViewFireProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFireProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFireProgressBinding)bind(component, view, R.layout.view_fire_progress);
    }
}
