/*
 * Declares the typed handle for the partial_poll_write_in layout: three view references, one vm
 * variable, and static factories that either inflate the layout or attach to one already inflated.
 * The factories without a bindingComponent argument pass DataBindingUtil's default component to
 * their overloads. Those overloads call into ViewDataBinding with this layout's resource id. setVm
 * is left to the implementation, which stores mVm and forwards text edits to it; getVm only
 * returns the stored field.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for partial_poll_write_in: a write-in choice of a poll, a checkbox and a text input.
 * Typed text goes to vm.onWriteInChanged.
 */
public abstract class PartialPollWriteInBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox cb;
    @NonNull
    public final android.support.design.widget.TextInputEditText writeIn;
    @NonNull
    public final android.support.design.widget.TextInputLayout writeInLayout;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.WriteInPart mVm;

    /**
     * Only stores the three views. The implementation must already have located them in the
     * inflated tree, and _localFieldCount sizes the base class's table of observed fields.
     */
    protected PartialPollWriteInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cb
        , android.support.design.widget.TextInputEditText writeIn
        , android.support.design.widget.TextInputLayout writeInLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.writeIn = writeIn;
        this.writeInLayout = writeInLayout;
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.WriteInPart Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.WriteInPart getVm() {
        // Null until setVm is called, or after setVm is called with null.
        return mVm;
    }

    @NonNull
    public static PartialPollWriteInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are used as LayoutInflater uses them: when attachToRoot is true,
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollWriteInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartialPollWriteInBinding)android.databinding.ViewDataBinding.<PartialPollWriteInBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_write_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartialPollWriteInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollWriteInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (PartialPollWriteInBinding)android.databinding.ViewDataBinding.<PartialPollWriteInBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_write_in, null, false, bindingComponent);
    }
    public static PartialPollWriteInBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollWriteInBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated partial_poll_write_in; the cast assumes the binding
        // found for that layout id is of this type.
        return (PartialPollWriteInBinding)bind(bindingComponent, view, com.ixretec.R.layout.partial_poll_write_in);
    }
}
