/*
 * Gives typed access to the five views of one contact row and to the UserContactItem bound to it,
 * and loads or attaches the component_user_contacts_list_item layout. Every inflate or bind
 * overload that takes no component passes DataBindingUtil's default component to the overload that
 * does. The component overloads go to the ViewDataBinding base with this layout id. setVm is
 * abstract, so the subclass decides how setting an item refreshes the row, while getVm only
 * returns the stored field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.userpoint.contactslist.UserContactItem;

public abstract class ComponentUserContactsListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView componentUserContactsListItemEmail;
    @NonNull
    public final TextView componentUserContactsListItemNote;
    @NonNull
    public final TextView componentUserContactsListItemPhone;
    @NonNull
    public final ImageView componentUserContactsListItemSmile;
    @NonNull
    public final TextView componentUserContactsListItemUsername;

    /**
     * Null until setVm runs, and getVm returns that null unchanged.
     */
    @Bindable
    protected UserContactItem mVm;

    /**
     * Views arrive already looked up by the subclass and are only stored here. The item subclass
     * passes 0 for _localFieldCount because it observes nothing.
     */
    protected ComponentUserContactsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView componentUserContactsListItemEmail, TextView componentUserContactsListItemNote, TextView componentUserContactsListItemPhone, ImageView componentUserContactsListItemSmile, TextView componentUserContactsListItemUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentUserContactsListItemEmail = componentUserContactsListItemEmail;
        this.componentUserContactsListItemNote = componentUserContactsListItemNote;
        this.componentUserContactsListItemPhone = componentUserContactsListItemPhone;
        this.componentUserContactsListItemSmile = componentUserContactsListItemSmile;
        this.componentUserContactsListItemUsername = componentUserContactsListItemUsername;
    }

    public abstract void setVm(@Nullable UserContactItem vm);

    @Nullable
    public UserContactItem getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentUserContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the row gets its layout parameters from
        // root but is not added to it. This is the form commonly used when a list adapter creates
        // a row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentUserContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object component) {
        // The layout id fixes which views are cast into the fields, so a layout with different
        // views would break the subclass constructor.
        return ViewDataBinding.<ComponentUserContactsListItemBinding>inflateInternal(inflater,
                R.layout.component_user_contacts_list_item,
                root, attachToRoot,
                component);
    }

    @NonNull
    public static ComponentUserContactsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentUserContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row's root view has no parent layout
        // parameters.
        return ViewDataBinding.<ComponentUserContactsListItemBinding>inflateInternal(inflater,
                R.layout.component_user_contacts_list_item,
                null, false, component);
    }

    public static ComponentUserContactsListItemBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentUserContactsListItemBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast assumes the view came from component_user_contacts_list_item.
        return (ComponentUserContactsListItemBinding)bind(component, view, R.layout.component_user_contacts_list_item);
    }
}
