/*
 * Gives typed access to the title and content views of the match-size dialog layout and offers
 * factories that inflate it or wrap an already inflated view. All factories end in the base
 * class's inflateInternal or bind with the saas_dialog_wrap_match layout id; the overloads without
 * a component use DataBindingUtil's default one. Both view fields are final and set once by the
 * subclass constructor.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for saas_dialog_wrap_match: a full-size dialog frame with a title and a content
 * container the dialog fills.
 */
public abstract class SaasDialogWrapMatchBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Subclasses hand in the views found by id in the inflated layout, content before title.
     */
    protected SaasDialogWrapMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    /**
     * With attachToRoot false, root only supplies layout params; the caller must add the returned
     * root view itself.
     */
    @NonNull
    public static SaasDialogWrapMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasDialogWrapMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SaasDialogWrapMatchBinding)android.databinding.ViewDataBinding.<SaasDialogWrapMatchBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_dialog_wrap_match, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout params are not resolved until the view is
     * added to a container.
     */
    @NonNull
    public static SaasDialogWrapMatchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasDialogWrapMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SaasDialogWrapMatchBinding)android.databinding.ViewDataBinding.<SaasDialogWrapMatchBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_dialog_wrap_match, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from saas_dialog_wrap_match, using the default binding
     * component.
     */
    public static SaasDialogWrapMatchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaasDialogWrapMatchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SaasDialogWrapMatchBinding)bind(bindingComponent, view, com.ixretec.R.layout.saas_dialog_wrap_match);
    }
}
