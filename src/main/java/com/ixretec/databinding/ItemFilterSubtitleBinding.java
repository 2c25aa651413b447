/*
 * Declares the filter subtitle binding, whose only value is a FilterTitleVh called vm. setVm is
 * abstract: ItemFilterSubtitleBindingImpl stores the holder and fills the text from its model's
 * title, while getVm returns the stored field. The static inflate and bind methods create or
 * attach a binding for R.layout.item_filter_subtitle.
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
 * Binding of item_filter_subtitle: one filter group title.
 */
public abstract class ItemFilterSubtitleBinding extends ViewDataBinding {

    /**
     * Null until setVm is called; while it or its model is null the Impl shows no title.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.filter.FilterTitleVh mVm;

    /**
     * Only forwards to ViewDataBinding; the Impl passes 0 tracked fields.
     */
    protected ItemFilterSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.filter.FilterTitleVh vm);

    @Nullable
    public ru.zalvero.ng.engine.component.filter.FilterTitleVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemFilterSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the subtitle is also added to root.
        return ViewDataBinding.<ItemFilterSubtitleBinding>inflateInternal(inflater, R.layout.item_filter_subtitle, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached.
        return ViewDataBinding.<ItemFilterSubtitleBinding>inflateInternal(inflater, R.layout.item_filter_subtitle, null, false, component);
    }

    public static ItemFilterSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_filter_subtitle.
        return (ItemFilterSubtitleBinding)bind(component, view, R.layout.item_filter_subtitle);
    }
}
