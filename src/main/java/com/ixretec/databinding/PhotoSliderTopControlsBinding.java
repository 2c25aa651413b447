/*
 * Holds the top controls layout's close button, page text indicator and substrate view as public
 * final fields, together with a PhotoSliderComponent vm whose setter is left to the implementing
 * class. The photo slider binding passes its own vm into this one through setVm. The static
 * inflate and bind overloads use ViewDataBinding with R.layout.photo_slider_top_controls, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent;

public abstract class PhotoSliderTopControlsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PhotoSliderComponent mVm;

    /**
     * The subclass passes views from its slot array in this parameter order. _localFieldCount is
     * the number of observed fields the base class tracks.
     */
    protected PhotoSliderTopControlsBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageView close
        , @NonNull TextView pageTextIndicator
        , @NonNull View substrate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.pageTextIndicator = pageTextIndicator;
        this.substrate = substrate;
    }

    @Nullable
    public PhotoSliderComponent getVm() {
        // Returns the last value stored by setVm, or null until it is called.
        return mVm;
    }

    /**
     * Implementations store the vm, set their dirty bit and request a rebind.
     */
    public abstract void setVm(@Nullable PhotoSliderComponent Vm);

//views
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView pageTextIndicator;
    @NonNull
    public final View substrate;

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static PhotoSliderTopControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @NonNull
    public static PhotoSliderTopControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and casts
        // the result to this binding type.
        return (PhotoSliderTopControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_slider_top_controls, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent, with the default binding component.
     */
    @NonNull
    public static PhotoSliderTopControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, with the given binding component.
     */
    @Deprecated
    @NonNull
    public static PhotoSliderTopControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (PhotoSliderTopControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_slider_top_controls, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default binding component.
     */
    public static PhotoSliderTopControlsBinding bind(@NonNull View view) {
        // Binds to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static PhotoSliderTopControlsBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Binds to an already inflated view; the cast holds only if the view came from this
        // layout.
        return (PhotoSliderTopControlsBinding)bind(bindingComponent, view, R.layout.photo_slider_top_controls);
    }
}
