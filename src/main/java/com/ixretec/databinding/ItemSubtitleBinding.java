/*
 * Abstract binding for the item_subtitle layout, holding the SubtitleItem that is displayed. It
 * exposes no view fields, since the layout's only bound view is its root. Callers get an instance
 * through inflate or bind and then call setVm, whose implementation stores the item in mVm for
 * getVm to return.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemSubtitleBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.contacts.SubtitleItem mVm;

    protected ItemSubtitleBinding(Object bindingComponent, View root, int localFieldCount
) {
        // No views are passed up, because the subclass keeps the root TextView itself.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.contacts.SubtitleItem vm);

    @Nullable
    public ru.zalvero.ng.engine.component.contacts.SubtitleItem getVm() {
        return mVm;
    }
    @NonNull
    public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the parentless variant below, both using the
        // item_subtitle layout id with the given component.
        return (ItemSubtitleBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.item_subtitle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // params.
        return (ItemSubtitleBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.item_subtitle, null, false, bindingComponent);
    }
    public static ItemSubtitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubtitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_subtitle layout for the cast to hold.
        return (ItemSubtitleBinding)bind(bindingComponent, view, com.ixretec.R.layout.item_subtitle);
    }
}
