/*
 * Holds a photo slide's zoomable SubsamplingScaleImageView and ProgressBar as public final fields,
 * together with a PhotoSliderPhotoComponent vm whose setter is left to the implementing class. Its
 * vm type differs from the PhotoSliderComponent used by the two control bindings. The static
 * inflate and bind overloads use ViewDataBinding with R.layout.photo_slider_photo_slide, and use
 * the default component when none is given.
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
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderPhotoComponent;

public abstract class PhotoSliderPhotoSlideBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PhotoSliderPhotoComponent mVm;

    /**
     * The subclass passes the image and pg views from its slot array. _localFieldCount is the
     * number of observed fields the base class tracks.
     */
    protected PhotoSliderPhotoSlideBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull SubsamplingScaleImageView image
        , @NonNull ProgressBar pg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.pg = pg;
    }

    @Nullable
    public PhotoSliderPhotoComponent getVm() {
        // Returns the last value passed to setVm, or null before setVm is called.
        return mVm;
    }

    /**
     * Implementations store the vm, set their vm dirty bit and request a rebind.
     */
    public abstract void setVm(@Nullable PhotoSliderPhotoComponent Vm);

//views
    @NonNull
    public final SubsamplingScaleImageView image;
    @NonNull
    public final ProgressBar pg;

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static PhotoSliderPhotoSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @NonNull
    public static PhotoSliderPhotoSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and casts
        // the result to this binding type.
        return (PhotoSliderPhotoSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_slider_photo_slide, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent, with the default binding component.
     */
    @NonNull
    public static PhotoSliderPhotoSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, with the given binding component.
     */
    @Deprecated
    @NonNull
    public static PhotoSliderPhotoSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (PhotoSliderPhotoSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_slider_photo_slide, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default binding component.
     */
    public static PhotoSliderPhotoSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static PhotoSliderPhotoSlideBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Binds to an already inflated view; the cast holds only if the view came from this
        // layout.
        return (PhotoSliderPhotoSlideBinding)bind(bindingComponent, view, R.layout.photo_slider_photo_slide);
    }
}
