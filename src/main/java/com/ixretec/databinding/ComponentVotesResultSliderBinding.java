/*
 * Abstract binding for the votes result slider layout, holding one view pager field and a bindable
 * vm. Static inflate and bind methods create instances from R.layout.component_votes_result_slider
 * or from an existing view. The short overloads forward to the deprecated ones with
 * DataBindingUtil's default component. setVm is left to the subclass, and getVm returns the last
 * stored vm, or null.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

public abstract class ComponentVotesResultSliderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.pixplicity.multiviewpager.MultiViewPager componentSliderViewPager;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.vote.DCVoteResultSliderComponent mVm;

    /**
     * Only the pager is passed up; ViewDataBinding keeps the root view.
     */
    protected ComponentVotesResultSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pixplicity.multiviewpager.MultiViewPager componentSliderViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentSliderViewPager = componentSliderViewPager;
    }
    //getters
    @Nullable public ru.zalvero.ng.engine.component.vote.DCVoteResultSliderComponent getVm() {
        // Null until setVm stores a value.
        return mVm;
    }
    //static methods
    @NonNull
    public static ComponentVotesResultSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentVotesResultSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       return android.databinding.ViewDataBinding.<ComponentVotesResultSliderBinding>inflateInternal(inflater, R.layout.component_votes_result_slider, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentVotesResultSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentVotesResultSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
       // With no parent, the inflated root is returned detached.
       return android.databinding.ViewDataBinding.<ComponentVotesResultSliderBinding>inflateInternal(inflater, R.layout.component_votes_result_slider, null, false, component);
    }

    public static ComponentVotesResultSliderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentVotesResultSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentVotesResultSliderBinding)bind(component, view, R.layout.component_votes_result_slider);
    }

    /**
     * Exposed on the abstract type so code holding it can set the vm without knowing the concrete
     * class.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.vote.DCVoteResultSliderComponent vm);

}
