/*
 * Declares the binding type for the item_my_profile_roles_list layout, which exposes a single
 * FlexboxLayout named roles and has no bound variable. The static inflate and bind methods create
 * a binding for that layout or attach one to an existing view. The overloads without a component
 * pass the default component on.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

public abstract class ItemMyProfileRolesListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FlexboxLayout roles;
    /**
     * The subclass passes the roles view it found in the inflated layout, along with the number of
     * observables it listens to.
     */
    protected ItemMyProfileRolesListBinding(Object bindingComponent, View root, int localFieldCount
        , FlexboxLayout roles
        ) {
        super(bindingComponent, root, localFieldCount);
        this.roles = roles;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static ItemMyProfileRolesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileRolesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyProfileRolesListBinding)android.databinding.ViewDataBinding.<ItemMyProfileRolesListBinding>inflateInternal(inflater, R.layout.item_my_profile_roles_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyProfileRolesListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileRolesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMyProfileRolesListBinding)android.databinding.ViewDataBinding.<ItemMyProfileRolesListBinding>inflateInternal(inflater, R.layout.item_my_profile_roles_list, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating again.
     */
    public static ItemMyProfileRolesListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileRolesListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemMyProfileRolesListBinding)bind(bindingComponent, view, R.layout.item_my_profile_roles_list);
    }
}
