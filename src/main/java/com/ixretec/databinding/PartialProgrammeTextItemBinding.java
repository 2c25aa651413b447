/*
 * Declares the typed handle for partial_programme_text_item: two String variables, title and
 * value, plus the static factories that inflate or bind that layout. No view references are
 * exposed; the implementation keeps its own TextViews and writes the strings into them. The
 * setters are abstract so the implementation can mark dirty bits and schedule a rebind. The
 * getters here just return the stored fields.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for partial_programme_text_item: one titled line of the programme screen (start, end,
 * place). The title and value variables fill its two texts.
 */
public abstract class PartialProgrammeTextItemBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Both strings may be null, and each keeps the last value passed to its setter.
     */
    @Bindable
    protected java.lang.String mValue;

    /**
     * No views are passed up, only the base-class arguments.
     */
    protected PartialProgrammeTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setValue(@Nullable java.lang.String Value);
    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    @NonNull
    public static PartialProgrammeTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialProgrammeTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartialProgrammeTextItemBinding)android.databinding.ViewDataBinding.<PartialProgrammeTextItemBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_programme_text_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartialProgrammeTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialProgrammeTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return (PartialProgrammeTextItemBinding)android.databinding.ViewDataBinding.<PartialProgrammeTextItemBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_programme_text_item, null, false, bindingComponent);
    }
    public static PartialProgrammeTextItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialProgrammeTextItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated partial_programme_text_item.
        return (PartialProgrammeTextItemBinding)bind(bindingComponent, view, com.ixretec.R.layout.partial_programme_text_item);
    }
}
