/*
 * Gives typed access to the title and content views of the wrap-size dialog layout and offers
 * factories that inflate it or wrap an already inflated view. Every factory ends in the base
 * class's inflateInternal or bind with the saas_dialog_wrap_wrap layout id, and the overloads
 * without a component pass DataBindingUtil's default one. The two view fields are final and filled
 * once by the subclass constructor.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for saas_dialog_wrap_wrap: a dialog frame that wraps its content, with a title and a
 * content container the dialog fills.
 */
public abstract class SaasDialogWrapWrapBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The subclass passes the views it mapped by id, content first and title second.
     */
    protected SaasDialogWrapWrapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    /**
     * With attachToRoot false, root only lends its layout params; adding the returned root view is
     * left to the caller.
     */
    @NonNull
    public static SaasDialogWrapWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasDialogWrapWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SaasDialogWrapWrapBinding)android.databinding.ViewDataBinding.<SaasDialogWrapWrapBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_dialog_wrap_wrap, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller has to place the returned root view in a container.
     */
    @NonNull
    public static SaasDialogWrapWrapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasDialogWrapWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SaasDialogWrapWrapBinding)android.databinding.ViewDataBinding.<SaasDialogWrapWrapBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_dialog_wrap_wrap, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from saas_dialog_wrap_wrap, for example by a parent layout,
     * with the default binding component.
     */
    public static SaasDialogWrapWrapBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaasDialogWrapWrapBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SaasDialogWrapWrapBinding)bind(bindingComponent, view, com.ixretec.R.layout.saas_dialog_wrap_wrap);
    }
}
