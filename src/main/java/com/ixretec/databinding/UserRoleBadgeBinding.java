/*
 * Declares the binding type for the user-role badge layout, holding one bindable String title and
 * no views with ids. Static inflate and bind methods build an instance from the user_role_badge
 * layout; each overload without a component passes the default binding component to its deprecated
 * counterpart. Subclasses supply setTitle and the rebinding logic.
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

@SuppressWarnings("unchecked")
public abstract class UserRoleBadgeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mTitle;
    // methods
    public abstract void setTitle(@Nullable java.lang.String title);
    @Nullable
    public String getTitle() {
        // Returns the last title set, or null before any.
        return mTitle;
    }

    // constructor
    protected UserRoleBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view fields to assign; only the component, root and count of observed fields go to
        // the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    // inflate
    @NonNull
    public static UserRoleBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return UserRoleBadgeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserRoleBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // The root is inflated from user_role_badge and left unattached to any parent.
        return ViewDataBinding.<UserRoleBadgeBinding>inflateInternal(inflater, com.ixretec.R.layout.user_role_badge, null, false, bindingComponent);
    }
    @NonNull
    public static UserRoleBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Same as the deprecated overload, with the default binding component.
        return UserRoleBadgeBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserRoleBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to `parent`.
        return ViewDataBinding.<UserRoleBadgeBinding>inflateInternal(inflater, com.ixretec.R.layout.user_role_badge, parent, attachToParent, bindingComponent);
    }
    public static UserRoleBadgeBinding bind(@NonNull View view) {
        // Binds to an already inflated view, using the default binding component.
        return UserRoleBadgeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserRoleBadgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if `view` was inflated from the user_role_badge layout.
        return (UserRoleBadgeBinding)bind(bindingComponent, view, com.ixretec.R.layout.user_role_badge);
    }
}
