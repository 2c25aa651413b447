/*
 * Exposes the code entry layout's field, send button and cancel button as final fields, and offers
 * static factories that inflate or bind that layout. Each overload without a component forwards to
 * its deprecated twin with DataBindingUtil's default component. The twin calls ViewDataBinding's
 * inflateInternal or bind with the component_input_code layout id and casts the result to this
 * type.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_input_code: the code field, the send button and the
 * cancel button. It has no variables.
 */
public abstract class ComponentInputCodeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.Button sendCode;

    /**
     * _localFieldCount is how many observable slots the subclass watches. The views arrive already
     * cast from the subclass's mapped array, and they are stored once and never reassigned.
     */
    protected ComponentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancel
        , android.widget.EditText codeInput
        , android.widget.Button sendCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.codeInput = codeInput;
        this.sendCode = sendCode;
    }

    @NonNull
    public static ComponentInputCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentInputCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout params and the new view is not added to
        // it.
        return (ComponentInputCodeBinding)android.databinding.ViewDataBinding.<ComponentInputCodeBinding>inflateInternal(inflater, com.ixretec.R.layout.component_input_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentInputCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentInputCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned detached and gets no parent layout params.
        return (ComponentInputCodeBinding)android.databinding.ViewDataBinding.<ComponentInputCodeBinding>inflateInternal(inflater, com.ixretec.R.layout.component_input_code, null, false, bindingComponent);
    }
    public static ComponentInputCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentInputCodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for a view that was inflated
        // from component_input_code.
        return (ComponentInputCodeBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_input_code);
    }
}
