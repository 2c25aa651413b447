/*
 * Exposes the quiz layout's stateContainer and holds the QuizComponent the layout is bound to. mVm
 * is written only through the subclass's setVm and read back unchanged by getVm, which returns
 * null before the first set. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which inflate component_quiz
 * through ViewDataBinding.inflateInternal; bind wraps a view already inflated from it.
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
 * Binding of component_quiz: the container the quiz states are put in, over a progress bar.
 */
public abstract class ComponentQuizBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout stateContainer;

    @Bindable
    protected ru.zalvero.ng.engine.component.vote.QuizComponent mVm;

    protected ComponentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout stateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.vote.QuizComponent vm);

    @Nullable
    public ru.zalvero.ng.engine.component.vote.QuizComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ComponentQuizBinding>inflateInternal(inflater, R.layout.component_quiz, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false leave the returned view detached for the caller to
        // add.
        return ViewDataBinding.<ComponentQuizBinding>inflateInternal(inflater, R.layout.component_quiz, null, false, component);
    }

    public static ComponentQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQuizBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentQuizBinding)bind(component, view, R.layout.component_quiz);
    }
}
