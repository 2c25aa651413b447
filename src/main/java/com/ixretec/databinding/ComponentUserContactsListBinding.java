/*
 * Gives typed access to the views of the contacts-list layout and to the UserContactsListComponent
 * bound to it, and loads or attaches that layout. Every inflate or bind overload that takes no
 * component passes DataBindingUtil's default component to the overload that does take one. Those
 * overloads call the ViewDataBinding base with R.layout.component_user_contacts_list, so the
 * returned object's views come from that layout. setVm is abstract, so a subclass decides how a
 * new component is stored and which views refresh, while getVm only returns the stored field.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.userpoint.contactslist.UserContactsListComponent;

public abstract class ComponentUserContactsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView componentUserContactsListErrorTv;
    @NonNull
    public final TextView componentUserPointAddVoteBtn;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected UserContactsListComponent mVm;

    /**
     * The subclass passes views it has already looked up in the layout. _localFieldCount tells the
     * ViewDataBinding base how many observable slots the subclass registers; the contacts-list
     * subclass passes 3.
     */
    protected ComponentUserContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView componentUserContactsListErrorTv, TextView componentUserPointAddVoteBtn, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentUserContactsListErrorTv = componentUserContactsListErrorTv;
        this.componentUserPointAddVoteBtn = componentUserPointAddVoteBtn;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable UserContactsListComponent vm);

    @Nullable
    public UserContactsListComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentUserContactsListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the inflated view takes layout parameters
        // from root but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentUserContactsListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // The returned object's concrete type depends on the layout id passed here, which is why
        // the call is typed to this class.
        return ViewDataBinding.<ComponentUserContactsListBinding>inflateInternal(inflater,
                R.layout.component_user_contacts_list,
                root, attachToRoot,
                component);
    }

    @NonNull
    public static ComponentUserContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentUserContactsListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to a hierarchy.
        return ViewDataBinding.<ComponentUserContactsListBinding>inflateInternal(inflater,
                R.layout.component_user_contacts_list,
                null, false, component);
    }

    public static ComponentUserContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentUserContactsListBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast assumes the view was inflated from component_user_contacts_list.
        return (ComponentUserContactsListBinding)bind(component, view, R.layout.component_user_contacts_list);
    }
}
