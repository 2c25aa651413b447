/*
 * Holds the two views of the item_progress layout, a ProgressBar inside a FrameLayout container,
 * and the ProgressVh bound to them. Static inflate methods build the tree and its binding
 * together, with or without a parent. bind wraps a tree already inflated from item_progress.
 * Overloads without a component use DataBindingUtil's default. setVm is abstract, so a concrete
 * subclass decides how the ProgressVh reaches the views.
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ixretec.R;

import ru.zalvero.ui.adapter.viewholder.ProgressVh;

public abstract class ItemProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final FrameLayout progressContainer;

    /**
     * The bound value, which is null until setVm runs and is returned as it is by getVm.
     */
    @Bindable
    protected ProgressVh mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two views
     * arrive already resolved from the tree.
     */
    protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, FrameLayout progressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.progressContainer = progressContainer;
    }

    public abstract void setVm(@Nullable ProgressVh vm);

    @Nullable
    public ProgressVh getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the tree is returned
     * unattached.
     */
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProgressBinding) ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProgressBinding) ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from item_progress, because the lookup is keyed
     * by that layout id.
     */
    public static ItemProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProgressBinding)bind(component, view, R.layout.item_progress);
    }
}
