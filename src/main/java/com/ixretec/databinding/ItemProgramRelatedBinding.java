/*
 * Holds the views of the item_program_related layout and the ListProgramRelatedComponent bound to
 * them, plus static factories. The inflate overloads build the tree and its binding together, with
 * or without a parent. bind wraps a tree that was inflated earlier from the same layout. A missing
 * component argument becomes DataBindingUtil's default, and the subclass implements setVm and
 * fills the title from the component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.ListProgramRelatedComponent;

public abstract class ItemProgramRelatedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final CardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    /**
     * The bound component, which is null until setVm runs. Both getVm and the binding pass read
     * it.
     */
    @Bindable
    protected ListProgramRelatedComponent mVm;

    /**
     * ItemProgramRelatedBindingImpl passes 1 for _localFieldCount because it watches the
     * component's title.
     */
    protected ItemProgramRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView badge, CardView card, View divider, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.badge = badge;
        this.card = card;
        this.divider = divider;
        this.title = title;
    }

    /**
     * A null component is allowed, and the title text is then cleared on the next binding pass.
     */
    public abstract void setVm(@Nullable ListProgramRelatedComponent vm);

    @Nullable
    public ListProgramRelatedComponent getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters and the tree is returned
     * unattached.
     */
    @NonNull
    public static ItemProgramRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProgramRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProgramRelatedBinding) ViewDataBinding.<ItemProgramRelatedBinding>inflateInternal(inflater, R.layout.item_program_related, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must add the returned root to a container.
     */
    @NonNull
    public static ItemProgramRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProgramRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProgramRelatedBinding) ViewDataBinding.<ItemProgramRelatedBinding>inflateInternal(inflater, R.layout.item_program_related, null, false, component);
    }

    /**
     * The view must be the root of an item_program_related tree, because the lookup uses that
     * layout id.
     */
    public static ItemProgramRelatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProgramRelatedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProgramRelatedBinding)bind(component, view, R.layout.item_program_related);
    }
}
