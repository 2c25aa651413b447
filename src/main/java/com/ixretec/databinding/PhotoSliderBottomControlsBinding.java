/*
 * Holds the eleven views of the bottom controls layout as public final fields, together with a
 * PhotoSliderComponent vm whose setter is left to the implementing class. The static inflate and
 * bind methods use ViewDataBinding with R.layout.photo_slider_bottom_controls and cast the result
 * to this type. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 * Callers reach views through the fields and should change vm only through setVm, so the
 * implementation can mark itself dirty and request a rebind.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent;

public abstract class PhotoSliderBottomControlsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PhotoSliderComponent mVm;

    /**
     * The subclass passes views taken from its slot array in this parameter order.
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    protected PhotoSliderBottomControlsBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ConstraintLayout bottomBtns
        , @NonNull TextView curTime
        , @NonNull TextView moreBtn
        , @NonNull View moreSubstrate
        , @NonNull ImageView playPauseControl
        , @NonNull SeekBar progress
        , @NonNull ImageView share
        , @NonNull View substrate
        , @NonNull TextView text
        , @NonNull TextView timeLeft
        , @NonNull ConstraintLayout videoControls
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtns = bottomBtns;
        this.curTime = curTime;
        this.moreBtn = moreBtn;
        this.moreSubstrate = moreSubstrate;
        this.playPauseControl = playPauseControl;
        this.progress = progress;
        this.share = share;
        this.substrate = substrate;
        this.text = text;
        this.timeLeft = timeLeft;
        this.videoControls = videoControls;
    }

    @Nullable
    public PhotoSliderComponent getVm() {
        // Returns the last value stored by setVm, or null if setVm has not been called yet.
        return mVm;
    }

    /**
     * Implementations store the vm, set their vm dirty bit and request a rebind.
     */
    public abstract void setVm(@Nullable PhotoSliderComponent Vm);

//views
    @NonNull
    public final ConstraintLayout bottomBtns;
    @NonNull
    public final TextView curTime;
    @NonNull
    public final TextView moreBtn;
    @NonNull
    public final View moreSubstrate;
    @NonNull
    public final ImageView playPauseControl;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final ImageView share;
    @NonNull
    public final View substrate;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final ConstraintLayout videoControls;

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static PhotoSliderBottomControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @NonNull
    public static PhotoSliderBottomControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return (PhotoSliderBottomControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_slider_bottom_controls, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent, with the default binding component.
     */
    @NonNull
    public static PhotoSliderBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, with the given binding component.
     */
    @Deprecated
    @NonNull
    public static PhotoSliderBottomControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (PhotoSliderBottomControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_slider_bottom_controls, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default binding component.
     */
    public static PhotoSliderBottomControlsBinding bind(@NonNull View view) {
        // Binds to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static PhotoSliderBottomControlsBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Binds to a view that is already inflated; the cast holds only if the view came from this
        // layout.
        return (PhotoSliderBottomControlsBinding)bind(bindingComponent, view, R.layout.photo_slider_bottom_controls);
    }
}
