/*
 * Gives typed access to the six views of a user list row and to the ListUserComponent bound to it,
 * and loads or attaches the component_user_list_item layout. Every inflate or bind overload that
 * takes no component passes DataBindingUtil's default component to the overload that takes one.
 * The component overloads go to the ViewDataBinding base with this layout id. setVm is abstract,
 * so a subclass decides how a new component reaches the views, while getVm only returns the stored
 * field.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.user.ListUserComponent;

public abstract class ComponentUserListItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView componentUserListItemName;
    @NonNull
    public final ImageView componentUserListItemNextIcon;
    @NonNull
    public final ImageView componentUserListItemPortrait;
    @NonNull
    public final TextView componentUserListItemProfession;
    /**
     * This is a view from the layout, kept in a field named root. It is separate from the root
     * view handed to the ViewDataBinding base and from the ViewGroup parameter of the same name in
     * inflate.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Null until setVm runs, and getVm returns that null unchanged.
     */
    @Bindable
    protected ListUserComponent mVm;

    /**
     * The six views arrive already looked up by the subclass and are only stored here.
     * _localFieldCount is passed straight to the base.
     */
    protected ComponentUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, TextView componentUserListItemName, ImageView componentUserListItemNextIcon, ImageView componentUserListItemPortrait, TextView componentUserListItemProfession, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.componentUserListItemName = componentUserListItemName;
        this.componentUserListItemNextIcon = componentUserListItemNextIcon;
        this.componentUserListItemPortrait = componentUserListItemPortrait;
        this.componentUserListItemProfession = componentUserListItemProfession;
        this.root = root;
    }

    public abstract void setVm(@Nullable ListUserComponent vm);

    @Nullable
    public ListUserComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentUserListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // In these static methods root is the parent ViewGroup parameter, not the ConstraintLayout
        // field. With attachToRoot false it only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentUserListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // The layout id fixes which views the subclass casts into these fields.
        return ViewDataBinding.<ComponentUserListItemBinding>inflateInternal(inflater,
                R.layout.component_user_list_item,
                root, attachToRoot,
                component);
    }

    @NonNull
    public static ComponentUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentUserListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the row to a hierarchy.
        return ViewDataBinding.<ComponentUserListItemBinding>inflateInternal(inflater,
                R.layout.component_user_list_item,
                null, false, component);
    }

    public static ComponentUserListItemBinding bind(@NonNull View view) {
        // Attaches to an already inflated view instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentUserListItemBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast assumes the view was inflated from component_user_list_item.
        return (ComponentUserListItemBinding)bind(component, view, R.layout.component_user_list_item);
    }
}
