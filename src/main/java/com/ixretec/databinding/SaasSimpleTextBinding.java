/*
 * Declares the binding type for the saas_simple_text layout and the static ways to get one:
 * inflate builds the layout and returns its binding, while bind attaches to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work through inflateInternal or the base bind with this
 * layout's id.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for saas_simple_text: a single text row, also used as an ArrayAdapter item. It has no
 * variables.
 */
public abstract class SaasSimpleTextBinding extends android.databinding.ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the local field count is how many observed fields the
     * concrete subclass registers.
     */
    protected SaasSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SaasSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Gives the same result as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SaasSimpleTextBinding)android.databinding.ViewDataBinding.<SaasSimpleTextBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_simple_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaasSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root is detached and
        // the caller must add it to a view group.
        return (SaasSimpleTextBinding)android.databinding.ViewDataBinding.<SaasSimpleTextBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_simple_text, null, false, bindingComponent);
    }
    public static SaasSimpleTextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaasSimpleTextBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build or look up for this view.
        return (SaasSimpleTextBinding)bind(bindingComponent, view, com.ixretec.R.layout.saas_simple_text);
    }
}
