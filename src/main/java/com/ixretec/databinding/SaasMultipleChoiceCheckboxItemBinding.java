/*
 * Gives typed access to the single CheckedTextView of the checkbox row layout and offers factories
 * that inflate a row or wrap an existing one. Each factory ends in the base class's
 * inflateInternal or bind with the saas_multiple_choice_checkbox_item layout id, and the overloads
 * without a component pass DataBindingUtil's default one. The text field is final and set once by
 * the subclass constructor.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for saas_multiple_choice_checkbox_item: one checkable row of a multiple choice.
 */
public abstract class SaasMultipleChoiceCheckboxItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckedTextView text;

    /**
     * The subclass passes the view from slot 0, which is the layout's root.
     */
    protected SaasMultipleChoiceCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * Passing the parent container with attachToRoot false gives the row that parent's layout
     * params without adding it; with true it is added to root.
     */
    @NonNull
    public static SaasMultipleChoiceCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasMultipleChoiceCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SaasMultipleChoiceCheckboxItemBinding)android.databinding.ViewDataBinding.<SaasMultipleChoiceCheckboxItemBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_multiple_choice_checkbox_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row's layout params are resolved only once the caller adds
     * it to a container.
     */
    @NonNull
    public static SaasMultipleChoiceCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasMultipleChoiceCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SaasMultipleChoiceCheckboxItemBinding)android.databinding.ViewDataBinding.<SaasMultipleChoiceCheckboxItemBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_multiple_choice_checkbox_item, null, false, bindingComponent);
    }
    /**
     * Wraps a row view already inflated from saas_multiple_choice_checkbox_item, with the default
     * binding component.
     */
    public static SaasMultipleChoiceCheckboxItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaasMultipleChoiceCheckboxItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SaasMultipleChoiceCheckboxItemBinding)bind(bindingComponent, view, com.ixretec.R.layout.saas_multiple_choice_checkbox_item);
    }
}
