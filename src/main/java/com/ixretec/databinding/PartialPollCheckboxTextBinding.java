/*
 * Abstract binding for partial_poll_checkbox_text that exposes its single checkbox and offers
 * static inflate and bind methods. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which hand this layout's id to ViewDataBinding.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for partial_poll_checkbox_text: one text choice of a poll. The TextPart sets the
 * checkbox text, icon and clicks itself.
 */
public abstract class PartialPollCheckboxTextBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox cb;

    /**
     * cb comes from the subclass's mapped views and is assigned once.
     */
    protected PartialPollCheckboxTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
    }

    @NonNull
    public static PartialPollCheckboxTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollCheckboxTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns its binding; the cast restates the generic type.
        return (PartialPollCheckboxTextBinding)android.databinding.ViewDataBinding.<PartialPollCheckboxTextBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_checkbox_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartialPollCheckboxTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollCheckboxTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the root view to a hierarchy.
        return (PartialPollCheckboxTextBinding)android.databinding.ViewDataBinding.<PartialPollCheckboxTextBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_checkbox_text, null, false, bindingComponent);
    }
    public static PartialPollCheckboxTextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollCheckboxTextBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from partial_poll_checkbox_text; the cast
        // assumes the view came from that layout.
        return (PartialPollCheckboxTextBinding)bind(bindingComponent, view, com.ixretec.R.layout.partial_poll_checkbox_text);
    }
}
