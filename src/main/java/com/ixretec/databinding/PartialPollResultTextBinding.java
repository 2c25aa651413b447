/*
 * Declares the typed handle for the partial_poll_result_text layout. It holds the bar card and the
 * title text as final fields and keeps the bound MultipleResultsVm. Its factories inflate the
 * layout or wrap an already inflated view through the ViewDataBinding base, which builds the
 * concrete subclass; that subclass implements setVm and copies the vm into the views.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.vote.MultipleResultsVm;

public abstract class PartialPollResultTextBinding extends ViewDataBinding {
    /**
     * Last value passed to setVm, possibly null; being bindable, listeners are notified when it is
     * replaced.
     */
    @Bindable
    protected MultipleResultsVm mVm;
    @NonNull
    public final CardView bar;
    @NonNull
    public final TextView title;

    /**
     * The views arrive already located by the subclass and, being final, never change afterwards.
     */
    protected PartialPollResultTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView bar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.title = title;
    }
    /**
     * Implementations store the vm and schedule a rebind; the views update later, when the
     * bindings run.
     */
    public abstract void setVm(@Nullable MultipleResultsVm vm);
    @Nullable
    public MultipleResultsVm getVm() {
        return mVm;
    }

    @NonNull
    public static PartialPollResultTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null when the view is not to be
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollResultTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartialPollResultTextBinding>inflateInternal(inflater, R.layout.partial_poll_result_text, root, attachToRoot, component);
    }
    @NonNull
    public static PartialPollResultTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollResultTextBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<PartialPollResultTextBinding>inflateInternal(inflater, R.layout.partial_poll_result_text, null, false, component);
    }
    /**
     * Expects a view inflated from partial_poll_result_text; the layout id picks the binding
     * class.
     */
    public static PartialPollResultTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollResultTextBinding bind(@NonNull View view,
         @Nullable Object component) {
        return (PartialPollResultTextBinding)bind(component, view, R.layout.partial_poll_result_text);
    }
}
