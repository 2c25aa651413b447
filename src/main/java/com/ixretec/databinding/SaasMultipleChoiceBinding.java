/*
 * Exposes the accept button and the choices container of the multiple choice layout and offers
 * factories to inflate it or wrap an existing view. All factories end in inflateInternal or bind
 * with the saas_multiple_choice layout id, using DataBindingUtil's default component unless one is
 * passed. Rows placed inside choices are not fields of this binding, so reaching them goes through
 * the container's children.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for saas_multiple_choice: a scrollable list of checkable rows and the accept button.
 */
public abstract class SaasMultipleChoiceBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button accept;
    @NonNull
    public final android.widget.LinearLayout choices;

    /**
     * The subclass supplies accept and choices in that order, both found by id.
     */
    protected SaasMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button accept
        , android.widget.LinearLayout choices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.choices = choices;
    }

    /**
     * With attachToRoot false, root only provides layout params; the returned root view still has
     * to be added by the caller.
     */
    @NonNull
    public static SaasMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SaasMultipleChoiceBinding)android.databinding.ViewDataBinding.<SaasMultipleChoiceBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_multiple_choice, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout params wait until the view is added to a
     * container.
     */
    @NonNull
    public static SaasMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasMultipleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SaasMultipleChoiceBinding)android.databinding.ViewDataBinding.<SaasMultipleChoiceBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_multiple_choice, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from saas_multiple_choice, using the default binding
     * component.
     */
    public static SaasMultipleChoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaasMultipleChoiceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SaasMultipleChoiceBinding)bind(bindingComponent, view, com.ixretec.R.layout.saas_multiple_choice);
    }
}
