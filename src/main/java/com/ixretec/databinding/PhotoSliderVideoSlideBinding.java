/*
 * Gives typed access to the four views of the video slide layout and to its vm, and offers static
 * factories that either inflate the layout or wrap a view that is already inflated. Every factory
 * ends in the base class's inflateInternal or bind with the photo_slider_video_slide layout id,
 * and the overloads without a component pass DataBindingUtil's default one. The subclass supplies
 * setVm and stores the value that getVm reads back.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for photo_slider_video_slide: the player, its preview image, the spinner and the button
 * that plays an external video. A tap on the slide goes to vm.onPageClick.
 */
public abstract class PhotoSliderVideoSlideBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView externalVideoPlay;
    @NonNull
    public final android.widget.ProgressBar pg;
    @NonNull
    public final android.widget.ImageView preview;
    @NonNull
    public final com.google.android.exoplayer2.ui.SimpleExoPlayerView video;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderVideoComponent mVm;

    /**
     * Receives the views the subclass pulled out of its bindings array; _localFieldCount is the
     * number of observable fields the base class tracks, and the subclass passes 0.
     */
    protected PhotoSliderVideoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView externalVideoPlay
        , android.widget.ProgressBar pg
        , android.widget.ImageView preview
        , com.google.android.exoplayer2.ui.SimpleExoPlayerView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalVideoPlay = externalVideoPlay;
        this.pg = pg;
        this.preview = preview;
        this.video = video;
    }
    /**
     * Implementations store the vm in mVm; the one shown here does so without scheduling a rebind.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderVideoComponent Vm);
    /**
     * Returns null until setVm has been called with a non-null vm.
     */
    @Nullable
    public ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderVideoComponent getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the new view, which the caller
     * must add to a parent itself.
     */
    @NonNull
    public static PhotoSliderVideoSlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoSliderVideoSlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhotoSliderVideoSlideBinding)android.databinding.ViewDataBinding.<PhotoSliderVideoSlideBinding>inflateInternal(inflater, com.ixretec.R.layout.photo_slider_video_slide, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params on the layout's root are not resolved against any
     * container until the view is added somewhere.
     */
    @NonNull
    public static PhotoSliderVideoSlideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoSliderVideoSlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PhotoSliderVideoSlideBinding)android.databinding.ViewDataBinding.<PhotoSliderVideoSlideBinding>inflateInternal(inflater, com.ixretec.R.layout.photo_slider_video_slide, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from photo_slider_video_slide, such as one inflated by a
     * parent layout, using the default binding component.
     */
    public static PhotoSliderVideoSlideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoSliderVideoSlideBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PhotoSliderVideoSlideBinding)bind(bindingComponent, view, com.ixretec.R.layout.photo_slider_video_slide);
    }
}
