/*
 * Abstract binding for the item_stream layout, holding typed references to its views and the
 * SynopsisVh shown in them. Callers obtain it through the static inflate or bind methods and then
 * pass a SynopsisVh to setVm. The concrete subclass stores that vm in mVm, which getVm returns.
 * The views include ones that only shape the layout, such as the barrier and the ConstraintLayout,
 * alongside the TextViews whose text comes from the vm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemStreamBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh mVm;

    // views
    @NonNull
    public final android.widget.ImageView ava;
    @NonNull
    public final android.support.constraint.Barrier avaAndFireIconBarrier;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView createdDate;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.ImageView fireIcon;
    @NonNull
    public final android.widget.TextView fires;
    @NonNull
    public final android.widget.ImageView preview;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Each view is assigned once here and stays the same for the life of the binding.
     */
    protected ItemStreamBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.ImageView ava, android.support.constraint.Barrier avaAndFireIconBarrier, android.support.constraint.ConstraintLayout container, android.widget.TextView createdDate, android.widget.TextView duration, android.widget.ImageView fireIcon, android.widget.TextView fires, android.widget.ImageView preview, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.ava = ava;
        this.avaAndFireIconBarrier = avaAndFireIconBarrier;
        this.container = container;
        this.createdDate = createdDate;
        this.duration = duration;
        this.fireIcon = fireIcon;
        this.fires = fires;
        this.preview = preview;
        this.title = title;
    }
    /**
     * The implementation stores the vm and schedules a rebind rather than updating the views
     * immediately.
     */
    public abstract void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh vm);

    @Nullable
    public ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh getVm() {
        return mVm;
    }
    @NonNull
    public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the other overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here or in the parentless variant below, each using the
        // item_stream layout id.
        return (ItemStreamBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.item_stream, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // params.
        return (ItemStreamBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.item_stream, null, false, bindingComponent);
    }
    public static ItemStreamBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStreamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_stream layout for the cast to hold.
        return (ItemStreamBinding)bind(bindingComponent, view, com.ixretec.R.layout.item_stream);
    }
}
