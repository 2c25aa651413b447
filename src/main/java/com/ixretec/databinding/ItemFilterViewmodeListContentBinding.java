/*
 * Declares the binding type for the item_filter_viewmode_list_content layout. It holds a bindable
 * FilterViewmodeListContent view model and exposes no views as fields. Every static inflate and
 * bind overload passes that layout id to ViewDataBinding, with the shorter forms using
 * DataBindingUtil's default component. Refreshing the views after setVm is left to the subclass.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.filter.viewmode.list.FilterViewmodeListContent;

public abstract class ItemFilterViewmodeListContentBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm and returned unchanged by getVm, so it stays null until a
     * model is set.
     */
    @Bindable
    protected FilterViewmodeListContent mVm;

    protected ItemFilterViewmodeListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the model, mark it dirty and request a rebind. A null model is
     * allowed.
     */
    public abstract void setVm(@Nullable FilterViewmodeListContent vm);
    @Nullable
    public FilterViewmodeListContent getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the result is added to root. Otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemFilterViewmodeListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeListContentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_list_content, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so the inflated view is left unattached.
     */
    @NonNull
    public static ItemFilterViewmodeListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeListContentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_list_content, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. It must come from this layout, because the result is
     * cast to this type.
     */
    public static ItemFilterViewmodeListContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterViewmodeListContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeListContentBinding)bind(bindingComponent, view, R.layout.item_filter_viewmode_list_content);
    }
}
