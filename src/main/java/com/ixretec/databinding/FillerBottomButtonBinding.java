/*
 * Declares the bound values of a one-button layout: a title string and a click listener. Each is
 * kept in a protected field that the concrete subclass writes through its setters and that the
 * getters read back. The static factories either inflate the layout resource filler_bottom_button
 * or attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component, so a caller normally needs only an inflater or a view. The
 * setters are abstract, so a change always goes through the subclass, which flags it and schedules
 * a rebind.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

/**
 * Binding of filler_bottom_button: one full-width button.
 */
public abstract class FillerBottomButtonBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * zero.
     */
    protected FillerBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that storing the value and scheduling the view update stay together in the
     * subclass.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FillerBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is returned unattached, and root only supplies its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FillerBottomButtonBinding>inflateInternal(inflater, R.layout.filler_bottom_button, root, attachToRoot, component);
    }

    @NonNull
    public static FillerBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no parent layout parameters
        // and is returned detached.
        return ViewDataBinding.<FillerBottomButtonBinding>inflateInternal(inflater, R.layout.filler_bottom_button, null, false, component);
    }

    public static FillerBottomButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FillerBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a filler_bottom_button layout for the cast to
        // hold.
        return (FillerBottomButtonBinding)bind(component, view, R.layout.filler_bottom_button);
    }
}
