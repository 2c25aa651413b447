/*
 * Declares the binding type for the filler_send_question_to_expert layout. It holds the click
 * listener bound to that layout and offers static factories that either inflate the layout or
 * attach to a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * filled in. The setter is abstract, so the subclass that implements it decides how a new listener
 * reaches the views.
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
 * Binding of filler_send_question_to_expert: one "ask an expert" button.
 */
public abstract class FillerSendQuestionToExpertBinding extends ViewDataBinding {

    /**
     * Holds the last listener passed to setOnClickListener. It stays null until one is set, and
     * getOnClickListener returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected FillerSendQuestionToExpertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FillerSendQuestionToExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, per LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerSendQuestionToExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FillerSendQuestionToExpertBinding>inflateInternal(inflater, R.layout.filler_send_question_to_expert, root, attachToRoot, component);
    }

    @NonNull
    public static FillerSendQuestionToExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerSendQuestionToExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root gets no layout parameters from a container and
        // is not attached to anything.
        return ViewDataBinding.<FillerSendQuestionToExpertBinding>inflateInternal(inflater, R.layout.filler_send_question_to_expert, null, false, component);
    }

    public static FillerSendQuestionToExpertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FillerSendQuestionToExpertBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view. The cast to this
        // type holds only when the view comes from filler_send_question_to_expert.
        return (FillerSendQuestionToExpertBinding)bind(component, view, R.layout.filler_send_question_to_expert);
    }
}
