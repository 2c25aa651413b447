package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent;
import ru.zalvero.ui.widget.FireLikeView;

import tyrantgit.widget.HeartLayout;

/**
 * Binds the component_synopsis_create layout, holding typed references to its seventeen views plus
 * one bindable CreateSynopsisComponent view model. The constructor only stores the view references
 * it is given. setVm is abstract, so a subclass decides how a new model marks the binding dirty
 * and reaches the views. The static inflate and bind methods inflate
 * R.layout.component_synopsis_create or attach to an existing view through ViewDataBinding.
 */
public abstract class ComponentSynopsisCreateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView activeAnimation;
    @NonNull
    public final LinearLayout btnLive;
    @NonNull
    public final View circle;
    @NonNull
    public final LottieAnimationView cooldownAnimation;
    @NonNull
    public final LottieAnimationView disabledAnimation;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final HeartLayout heartLeft;
    @NonNull
    public final HeartLayout heartRight;
    @NonNull
    public final FireLikeView likeLeft;
    @NonNull
    public final FireLikeView likeRight;
    @NonNull
    public final Guideline likeTopConstraint;
    @NonNull
    public final LottieAnimationView pushedAnimation;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final ProgressBar synopsisProgress;
    @NonNull
    public final TextView synopsisTimer;
    @NonNull
    public final TextView title;
    /**
     * Holds the last model passed to setVm and stays null until one is set.
     */
    @Bindable
    protected CreateSynopsisComponent mVm;

    /**
     * The views arrive in alphabetical order by field name, and the subclass must pass them in
     * exactly that order. No nested bindings are contained here, so no view is registered with
     * setContainedBinding.
     */
    protected ComponentSynopsisCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LottieAnimationView activeAnimation, LinearLayout btnLive, View circle, LottieAnimationView cooldownAnimation, LottieAnimationView disabledAnimation, Guideline guideline, HeartLayout heartLeft, HeartLayout heartRight, FireLikeView likeLeft, FireLikeView likeRight, Guideline likeTopConstraint, LottieAnimationView pushedAnimation, ConstraintLayout root, TextView startTime, ProgressBar synopsisProgress, TextView synopsisTimer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeAnimation = activeAnimation;
        this.btnLive = btnLive;
        this.circle = circle;
        this.cooldownAnimation = cooldownAnimation;
        this.disabledAnimation = disabledAnimation;
        this.guideline = guideline;
        this.heartLeft = heartLeft;
        this.heartRight = heartRight;
        this.likeLeft = likeLeft;
        this.likeRight = likeRight;
        this.likeTopConstraint = likeTopConstraint;
        this.pushedAnimation = pushedAnimation;
        this.root = root;
        this.startTime = startTime;
        this.synopsisProgress = synopsisProgress;
        this.synopsisTimer = synopsisTimer;
        this.title = title;
    }

    /**
     * Returns the stored model without checking it, so it returns null before setVm runs or after
     * setVm(null).
     */
    @Nullable
    public CreateSynopsisComponent getVm() {
        return mVm;
    }

    /**
     * An implementation is expected to store the model in mVm, because getVm reads that field.
     */
    public abstract void setVm(@Nullable CreateSynopsisComponent vm);

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    @NonNull
    public static ComponentSynopsisCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout into root, and adds it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ComponentSynopsisCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentSynopsisCreateBinding>inflateInternal(inflater, R.layout.component_synopsis_create, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is never attached.
     */
    @NonNull
    public static ComponentSynopsisCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated view is detached and layout parameters from
     * a parent are not applied.
     */
    @NonNull
    @Deprecated
    public static ComponentSynopsisCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentSynopsisCreateBinding>inflateInternal(inflater, R.layout.component_synopsis_create, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated, using the default component.
     */
    public static ComponentSynopsisCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from component_synopsis_create.
     */
    @Deprecated
    public static ComponentSynopsisCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentSynopsisCreateBinding) bind(component, view, R.layout.component_synopsis_create);
    }
}
