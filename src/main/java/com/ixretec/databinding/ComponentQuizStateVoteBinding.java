/*
 * Declares the typed view-binding surface for the quiz vote layout: the button, header include,
 * containers and scroll view, plus the bindable vote-state model. Its static inflate and bind
 * methods route into ViewDataBinding with the vote layout resource id, and the library returns the
 * concrete subclass that fills in setVm and the binding logic.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.QuizComponentStateVote;

/**
 * Fields are final and assigned once in the constructor, so each one keeps pointing at the same
 * view for the binding's lifetime.
 */
public abstract class ComponentQuizStateVoteBinding extends ViewDataBinding {

    @NonNull
    public final Button btnVote;

    @NonNull
    public final ComponentQuizHeaderBinding header;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final LinearLayout pollsContainer;

    @NonNull
    public final NestedScrollView pollsScroll;


    /**
     * The view arguments come from the subclass, which casts them out of the array that
     * mapBindings produces for the layout.
     */
    protected ComponentQuizStateVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnVote
            , ComponentQuizHeaderBinding header
            , FrameLayout headerContainer
            , LinearLayout pollsContainer
            , NestedScrollView pollsScroll
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnVote = btnVote;

        this.header = header;
        // Registers the included header binding as a child of this one, so the library coordinates
        // its rebinds with this binding's.
        setContainedBinding(this.header);

        this.headerContainer = headerContainer;

        this.pollsContainer = pollsContainer;

        this.pollsScroll = pollsScroll;

    }

    // variables

    @Bindable
    protected QuizComponentStateVote mVm;

    // methods

    @Nullable
    public QuizComponentStateVote getVm() {
        return mVm;
    }

    /**
     * Left abstract so the concrete binding decides whether assigning the model also schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable QuizComponentStateVote model);

    // inflate

    @NonNull
    public static ComponentQuizStateVoteBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
    ) {
        // Uses the process-wide default binding component, which may be null if none was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateVoteBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component
    ) {
        // With attachToRoot false the root only supplies layout params; the returned binding's
        // root view is not added to it.
        return (ComponentQuizStateVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_quiz_state_vote, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQuizStateVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no parent layout params.
        return (ComponentQuizStateVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_quiz_state_vote, null, false, component);
    }

    // bind

    public static ComponentQuizStateVoteBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQuizStateVoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class the view tree must match.
        return (ComponentQuizStateVoteBinding) bind(component, view, R.layout.component_quiz_state_vote);
    }

}
