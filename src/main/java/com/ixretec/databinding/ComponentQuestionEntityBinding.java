/*
 * Declares the typed view handles of the question form and the static factories that create or
 * attach them. Each inflate overload without a component argument delegates to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), and that twin hands the component_question_entity
 * layout to ViewDataBinding.inflateInternal. bind does the same for a view already inflated from
 * that layout. The concrete subclass fills the final fields once, through the protected
 * constructor, so callers read them but never replace them.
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
 * Binding of component_question_entity. root is the vertical form itself, so the components can
 * reorder its three parts.
 */
public abstract class ComponentQuestionEntityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText componentQuestionName;

    @NonNull
    public final android.widget.EditText componentQuestionText;

    @NonNull
    public final android.widget.FrameLayout componentQuestionTextContainer;

    @NonNull
    public final android.widget.EditText componentQuestionTheme;

    /**
     * Typed handle to the LinearLayout in binding slot 0, the same view the subclass receives as
     * the layout root.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already cast by the subclass.
     */
    protected ComponentQuestionEntityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText componentQuestionName
        , android.widget.EditText componentQuestionText
        , android.widget.FrameLayout componentQuestionTextContainer
        , android.widget.EditText componentQuestionTheme
        , android.widget.LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentQuestionName = componentQuestionName;
        this.componentQuestionText = componentQuestionText;
        this.componentQuestionTextContainer = componentQuestionTextContainer;
        this.componentQuestionTheme = componentQuestionTheme;
        this.root = root;
    }

    @NonNull
    public static ComponentQuestionEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuestionEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ComponentQuestionEntityBinding>inflateInternal(inflater, R.layout.component_question_entity, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQuestionEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuestionEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned view is detached and the
        // root's XML layout parameters are not resolved against any parent.
        return ViewDataBinding.<ComponentQuestionEntityBinding>inflateInternal(inflater, R.layout.component_question_entity, null, false, component);
    }

    public static ComponentQuestionEntityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQuestionEntityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from component_question_entity.
        return (ComponentQuestionEntityBinding)bind(component, view, R.layout.component_question_entity);
    }
}
