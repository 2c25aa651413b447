/*
 * Declares the binding type for the verified-user badge, holding one bindable boolean and no views
 * with ids. Static inflate and bind methods build an instance from the user_verified_badge layout;
 * each overload without a component passes the default component to its deprecated counterpart.
 * Subclasses supply setVerified and the binding logic.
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
public abstract class UserVerifiedBadgeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected boolean mVerified;
    // methods
    public abstract void setVerified(boolean verified);
    public boolean getVerified() {
        // Returns the last value set, false before any.
        return mVerified;
    }

    // constructor
    protected UserVerifiedBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view fields to assign; only the base-class arguments are passed on.
        super(_bindingComponent, _root, _localFieldCount);
    }

    // inflate
    @NonNull
    public static UserVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return UserVerifiedBadgeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // The root is inflated from user_verified_badge and not attached to any parent.
        return ViewDataBinding.<UserVerifiedBadgeBinding>inflateInternal(inflater, com.ixretec.R.layout.user_verified_badge, null, false, bindingComponent);
    }
    @NonNull
    public static UserVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Same as the deprecated overload, with the default binding component.
        return UserVerifiedBadgeBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserVerifiedBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to `parent`.
        return ViewDataBinding.<UserVerifiedBadgeBinding>inflateInternal(inflater, com.ixretec.R.layout.user_verified_badge, parent, attachToParent, bindingComponent);
    }
    public static UserVerifiedBadgeBinding bind(@NonNull View view) {
        // Binds to an already inflated view, using the default binding component.
        return UserVerifiedBadgeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserVerifiedBadgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if `view` was inflated from the user_verified_badge layout.
        return (UserVerifiedBadgeBinding)bind(bindingComponent, view, com.ixretec.R.layout.user_verified_badge);
    }
}
