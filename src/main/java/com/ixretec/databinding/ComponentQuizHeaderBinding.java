/*
 * Exposes the header layout's title, description and relatedContainer views and holds a
 * QuizComponentHeader reference for them. The reference lives in mVm, written only by the
 * subclass's setVm and returned unchanged by getVm, null until set. The inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which inflate or bind against component_quiz_header through ViewDataBinding.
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
 * Binding of component_quiz_header: title, description and the related entities.
 */
public abstract class ComponentQuizHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.LinearLayout relatedContainer;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentHeader mVm;

    /**
     * The three views arrive already cast from the subclass's binding slots and sit in final
     * fields, so they stay fixed for the binding's life.
     */
    protected ComponentQuizHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.LinearLayout relatedContainer
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.relatedContainer = relatedContainer;
        this.title = title;
    }

    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentHeader vm);

    @Nullable
    public ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentHeader getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentQuizHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is also added to root; the returned binding
        // is for the layout's own root either way.
        return ViewDataBinding.<ComponentQuizHeaderBinding>inflateInternal(inflater, R.layout.component_quiz_header, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQuizHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the view detached for the caller to add.
        return ViewDataBinding.<ComponentQuizHeaderBinding>inflateInternal(inflater, R.layout.component_quiz_header, null, false, component);
    }

    public static ComponentQuizHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQuizHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from component_quiz_header.
        return (ComponentQuizHeaderBinding)bind(component, view, R.layout.component_quiz_header);
    }
}
