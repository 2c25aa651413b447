/*
 * Holds the QuizComponentStateEmpty the empty-state layout is bound to and provides the factories
 * that create that binding. The layout's views get no public fields, so callers reach them only
 * through the root. mVm is written by the subclass's setVm and read by getVm, null until set. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which use
 * component_quiz_state_empty.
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
 * Binding of component_quiz_state_empty: a "no polls" message and a refresh button.
 */
public abstract class ComponentQuizStateEmptyBinding extends ViewDataBinding {

    @Bindable
    protected ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentStateEmpty mVm;

    /**
     * No views are handed up, only the root and the local field count.
     */
    protected ComponentQuizStateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentStateEmpty vm);

    @Nullable
    public ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentStateEmpty getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentQuizStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentQuizStateEmptyBinding>inflateInternal(inflater, R.layout.component_quiz_state_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQuizStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentQuizStateEmptyBinding>inflateInternal(inflater, R.layout.component_quiz_state_empty, null, false, component);
    }

    public static ComponentQuizStateEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQuizStateEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from component_quiz_state_empty.
        return (ComponentQuizStateEmptyBinding)bind(component, view, R.layout.component_quiz_state_empty);
    }
}
