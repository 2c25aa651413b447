/*
 * Supplies the factories for the ended-state layout's binding, which declares no variables and
 * exposes no view fields, so the root from getRoot is all a caller gets. Each inflate or bind
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. Those deprecated overloads call ViewDataBinding.inflateInternal or bind
 * with component_quiz_state_ended.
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
 * Binding of component_quiz_state_ended: the "voting is closed" message.
 */
public abstract class ComponentQuizStateEndedBinding extends ViewDataBinding {

    /**
     * Only the root and the local field count pass through; there is nothing to store.
     */
    protected ComponentQuizStateEndedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ComponentQuizStateEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentQuizStateEndedBinding>inflateInternal(inflater, R.layout.component_quiz_state_ended, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQuizStateEndedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ComponentQuizStateEndedBinding>inflateInternal(inflater, R.layout.component_quiz_state_ended, null, false, component);
    }

    public static ComponentQuizStateEndedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQuizStateEndedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from component_quiz_state_ended.
        return (ComponentQuizStateEndedBinding)bind(component, view, R.layout.component_quiz_state_ended);
    }
}
