/*
 * Holds the views of the item_place layout and the PlaceItem they show, and offers static ways to
 * build that pairing. The inflate methods create the view tree from the layout and return its
 * binding in one call. The bind methods wrap a tree that was inflated earlier. Any overload that
 * takes no component uses DataBindingUtil's default one. setVm is abstract, so the subclass
 * decides how the PlaceItem fills the text views and handles clicks.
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
import android.widget.Space;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.placeitem.PlaceItem;

public abstract class ItemPlaceBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final CardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final Space iconSpace;

    @NonNull
    public final ImageView placeIcon;

    @NonNull
    public final TextView title;

    /**
     * The current view model, which is null until setVm runs. getVm, the subclass's binding pass
     * and its click handler all read this one field.
     */
    @Bindable
    protected PlaceItem mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and
     * ItemPlaceBindingImpl passes 0. The views arrive already resolved and cast from the inflated
     * tree.
     */
    protected ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, ImageView arrow, ImageView badge, CardView card, View divider, Space iconSpace, ImageView placeIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.arrow = arrow;
        this.badge = badge;
        this.card = card;
        this.divider = divider;
        this.iconSpace = iconSpace;
        this.placeIcon = placeIcon;
        this.title = title;
    }

    /**
     * A null item is accepted, and the next binding pass in ItemPlaceBindingImpl then sets the
     * title and address text to null.
     */
    public abstract void setVm(@Nullable PlaceItem vm);

    @Nullable
    public PlaceItem getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new tree is
     * returned without being added to it.
     */
    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPlaceBinding) ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, root, attachToRoot, component);
    }

    /**
     * The tree is created with no parent, so the caller must add binding.getRoot() to a container
     * itself.
     */
    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPlaceBinding) ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from item_place, because the lookup is keyed by
     * that layout id.
     */
    public static ItemPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
    }
}
