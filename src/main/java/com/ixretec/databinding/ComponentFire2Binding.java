/*
 * Declares the binding for the layout component_fire_2: public final references to its eight
 * views, and three bindable variables (a FireComponent, a fire-disabled flag and the current-day
 * text). The setters are abstract, and the generated subclass writes the views from these values.
 * The static inflate and bind methods create or attach an instance for that layout, using the
 * default binding component unless one is passed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.fire.FireComponent;

/**
 * Callers hold this type; the instance created by inflate or bind is the generated implementation.
 */
public abstract class ComponentFire2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView email;
    @NonNull
    public final FrameLayout eventComponentContainer;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView fireBtnBgAnimation;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView fireBtnClickAnimation;
    @NonNull
    public final ImageView fireButton;
    @NonNull
    public final FrameLayout fireMarksComponentContainer;
    @NonNull
    public final ImageView question;
    /**
     * Protected fields that the implementation's setters write; the getters return the last value
     * set, or null or false if none was set.
     */
    @Bindable
    protected FireComponent mComponent;
    @Bindable
    protected boolean mIsFireDisabled;
    @Bindable
    protected String mCurrentDayText;
    /**
     * The views are passed in by the subclass after mapping, and _localFieldCount is handed to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    protected ComponentFire2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background
        , ImageView email
        , FrameLayout eventComponentContainer
        , com.airbnb.lottie.LottieAnimationView fireBtnBgAnimation
        , com.airbnb.lottie.LottieAnimationView fireBtnClickAnimation
        , ImageView fireButton
        , FrameLayout fireMarksComponentContainer
        , ImageView question
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.email = email;
        this.eventComponentContainer = eventComponentContainer;
        this.fireBtnBgAnimation = fireBtnBgAnimation;
        this.fireBtnClickAnimation = fireBtnClickAnimation;
        this.fireButton = fireButton;
        this.fireMarksComponentContainer = fireMarksComponentContainer;
        this.question = question;
    }
    public abstract void setComponent(@Nullable FireComponent Component);
    @Nullable
    public FireComponent getComponent() {
        return mComponent;
    }
    public abstract void setIsFireDisabled(boolean IsFireDisabled);
    public boolean getIsFireDisabled() {
        return mIsFireDisabled;
    }
    public abstract void setCurrentDayText(@Nullable String CurrentDayText);
    @Nullable
    public String getCurrentDayText() {
        return mCurrentDayText;
    }
    @NonNull
    public static ComponentFire2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentFire2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // then cast to this type.
        return (ComponentFire2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.component_fire_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentFire2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentFire2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return (ComponentFire2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.component_fire_2, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated from component_fire_2.
     */
    public static ComponentFire2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentFire2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentFire2Binding)bind(bindingComponent, view, R.layout.component_fire_2);
    }

}
