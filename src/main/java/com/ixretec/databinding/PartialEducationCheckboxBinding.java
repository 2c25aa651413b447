/*
 * Declares the binding for the partial_education_checkbox layout. It exposes the CheckBox view and
 * holds three bindable values, a click listener, a checked flag and a text, which subclasses push
 * onto the view through the abstract setters. The static inflate and bind methods create
 * instances: each hands that layout id to the library's inflateInternal or bind and casts the
 * result. The overloads without a component pass DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PartialEducationCheckboxBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass supplies, and final for the binding's
     * life.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;
    /**
     * The bindable fields are protected so subclass setters can write them; the getters below only
     * read them back and never touch the view.
     */
    @android.databinding.Bindable
    protected View.OnClickListener mOnClick;
    @android.databinding.Bindable
    protected boolean mChecked;
    @android.databinding.Bindable
    protected String mText;

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     * {@link #bind(android.view.View)} methods to instantiate.
     */
    protected PartialEducationCheckboxBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox checkbox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
    }
    /**
     * Abstract, so the concrete binding can mark the value dirty and schedule a rebind. getOnClick
     * returns the stored value even before that rebind has run.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setChecked(boolean Checked);
    /**
     * Returns the stored flag, which can differ from the box's on-screen state until a pending
     * rebind runs.
     */
    public boolean getChecked() {
        return mChecked;
    }
    public abstract void setText(@Nullable java.lang.String Text);
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static PartialEducationCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialEducationCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PartialEducationCheckboxBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_education_checkbox, root, attachToRoot, component);
    }
    @NonNull
    public static PartialEducationCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartialEducationCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (PartialEducationCheckboxBinding) ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.partial_education_checkbox,
                    null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    public static PartialEducationCheckboxBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialEducationCheckboxBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PartialEducationCheckboxBinding)bind(component, view, com.ixretec.R.layout.partial_education_checkbox);
    }
}
