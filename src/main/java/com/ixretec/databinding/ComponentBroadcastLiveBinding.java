/*
 * Declares the binding type for the live-broadcast layout and exposes its views as public final
 * fields, so callers reach them directly. These include paired plain and fullscreen Lottie
 * animations for four states, left and right heart and like views, the synopsis progress and
 * timer, and several containers and guides. The constructor passes the binding component, root and
 * observed-field count to the base class, then stores each view it receives from the concrete
 * subclass. The bound BroadcastLiveComponent lives in mVm, read by getVm and written by the
 * abstract setVm. The static inflate and bind factories all resolve to the
 * component_broadcast_live layout.
 */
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.broadcast.BroadcastLiveComponent;
import ru.zalvero.ui.widget.FireLikeView;

import tyrantgit.widget.HeartLayout;

public abstract class ComponentBroadcastLiveBinding extends ViewDataBinding {
    /**
     * Each animation state has two fields, a plain one and one ending in Fullscreen, for active,
     * cooldown, disabled and pushed.
     */
    @NonNull
    public final LottieAnimationView activeAnimation;
    @NonNull
    public final LottieAnimationView activeAnimationFullscreen;
    @NonNull
    public final View circle;
    @NonNull
    public final LottieAnimationView cooldownAnimation;
    @NonNull
    public final LottieAnimationView cooldownAnimationFullscreen;
    @NonNull
    public final LottieAnimationView disabledAnimation;
    @NonNull
    public final LottieAnimationView disabledAnimationFullscreen;
    @NonNull
    public final SeekBar dummySeekBar;
    @NonNull
    public final ConstraintLayout fireBtnContainer;
    @NonNull
    public final View fireConstraint;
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
    public final LottieAnimationView pushedAnimationFullscreen;
    @NonNull
    public final ProgressBar synopsisProgress;
    @NonNull
    public final TextView synopsisTimer;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout videoContainer;
    /**
     * The view arguments come in alphabetical order of field name, and a subclass must pass them
     * in that order. Swapping two views of the same type would still compile but store each in the
     * wrong field.
     */
    protected ComponentBroadcastLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView activeAnimation, LottieAnimationView activeAnimationFullscreen, View circle, LottieAnimationView cooldownAnimation, LottieAnimationView cooldownAnimationFullscreen, LottieAnimationView disabledAnimation, LottieAnimationView disabledAnimationFullscreen, SeekBar dummySeekBar, ConstraintLayout fireBtnContainer, View fireConstraint, Guideline guideline, HeartLayout heartLeft, HeartLayout heartRight, FireLikeView likeLeft, FireLikeView likeRight, Guideline likeTopConstraint, LottieAnimationView pushedAnimation, LottieAnimationView pushedAnimationFullscreen, ProgressBar synopsisProgress, TextView synopsisTimer, TextView title, RelativeLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeAnimation = activeAnimation;
        this.activeAnimationFullscreen = activeAnimationFullscreen;
        this.circle = circle;
        this.cooldownAnimation = cooldownAnimation;
        this.cooldownAnimationFullscreen = cooldownAnimationFullscreen;
        this.disabledAnimation = disabledAnimation;
        this.disabledAnimationFullscreen = disabledAnimationFullscreen;
        this.dummySeekBar = dummySeekBar;
        this.fireBtnContainer = fireBtnContainer;
        this.fireConstraint = fireConstraint;
        this.guideline = guideline;
        this.heartLeft = heartLeft;
        this.heartRight = heartRight;
        this.likeLeft = likeLeft;
        this.likeRight = likeRight;
        this.likeTopConstraint = likeTopConstraint;
        this.pushedAnimation = pushedAnimation;
        this.pushedAnimationFullscreen = pushedAnimationFullscreen;
        this.synopsisProgress = synopsisProgress;
        this.synopsisTimer = synopsisTimer;
        this.title = title;
        this.videoContainer = videoContainer;
    }
    public abstract void setVm(@Nullable BroadcastLiveComponent Vm);

    @Nullable
    public BroadcastLiveComponent getVm() { return mVm;}

    @Bindable
    protected BroadcastLiveComponent mVm;


    @NonNull
    public static ComponentBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ComponentBroadcastLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_broadcast_live, root, attachToRoot, component);
    }


    @NonNull
    public static ComponentBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent, using DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ComponentBroadcastLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_broadcast_live, null, false, component);
    }


    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ComponentBroadcastLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentBroadcastLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentBroadcastLiveBinding)bind(component, view, R.layout.component_broadcast_live);
    }


}
