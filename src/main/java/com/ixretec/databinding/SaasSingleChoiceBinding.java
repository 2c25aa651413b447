/*
 * Declares the binding type for saas_single_choice: the accept button, the radio group and its
 * scroll view as public final fields, and a bindable SaasSingleChoiceVm in mVm. A subclass casts
 * the mapped views, passes them to the constructor and implements setVm; getVm reads back what was
 * stored. Static inflate and bind overloads resolve this layout's id and the default component and
 * return the binding as this type.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for saas_single_choice: a scrollable radio group of rows and the accept button.
 */
public abstract class SaasSingleChoiceBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button accept;
    @NonNull
    public final android.widget.RadioGroup choices;
    @NonNull
    public final android.widget.ScrollView choicesScrollable;
    // variables
    @Bindable
    protected ru.zalvero.feature.dialog.SaasSingleChoiceVm mVm;

    /**
     * Only stores the views the subclass has already cast from its mapped array; no lookup happens
     * here.
     */
    protected SaasSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button accept
        , android.widget.RadioGroup choices
        , android.widget.ScrollView choicesScrollable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.choices = choices;
        this.choicesScrollable = choicesScrollable;
    }
    /**
     * The implementation stores the value in mVm, which getVm returns.
     */
    public abstract void setVm(@Nullable ru.zalvero.feature.dialog.SaasSingleChoiceVm Vm);
    @Nullable
    public ru.zalvero.feature.dialog.SaasSingleChoiceVm getVm() {
        // Null until a vm has been stored.
        return mVm;
    }

    @NonNull
    public static SaasSingleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasSingleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters and may be null.
        return (SaasSingleChoiceBinding)android.databinding.ViewDataBinding.<SaasSingleChoiceBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_single_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaasSingleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SaasSingleChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SaasSingleChoiceBinding)android.databinding.ViewDataBinding.<SaasSingleChoiceBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_single_choice, null, false, bindingComponent);
    }
    public static SaasSingleChoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaasSingleChoiceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build or look up for this view.
        return (SaasSingleChoiceBinding)bind(bindingComponent, view, com.ixretec.R.layout.saas_single_choice);
    }
}
