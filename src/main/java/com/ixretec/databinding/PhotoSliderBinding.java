/*
 * Typed binding for the photo_slider layout, combining a ViewPager with two included control
 * layouts, each with its own binding, and one bindable PhotoSliderComponent value. The constructor
 * stores the views and registers both included bindings as contained in this one. getVm reads the
 * stored component, and setVm is left to a subclass that also triggers rebinds. Instances come
 * from the inflate overloads or from bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent;

public abstract class PhotoSliderBinding extends ViewDataBinding {
    @NonNull
    public final PhotoSliderBottomControlsBinding bottomControls;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final PhotoSliderTopControlsBinding topControls;
    @Bindable
    protected PhotoSliderComponent mVm;

    protected PhotoSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 PhotoSliderBottomControlsBinding bottomControls, ViewPager pager,
                                 PhotoSliderTopControlsBinding topControls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControls = bottomControls;
        // Marks the bottom controls binding as contained by this one, so its rebind requests are
        // routed to this parent instead of being scheduled on their own.
        setContainedBinding(this.bottomControls);

        this.pager = pager;
        this.topControls = topControls;
        // The top controls get the same registration; the pager is a plain view and needs none.
        setContainedBinding(this.topControls);
    }

    @Nullable
    public PhotoSliderComponent getVm() {
        // Returns null until setVm has been given a component.
        return mVm;
    }

    /**
     * Implemented in the subclass so that assigning the component also marks this binding for a
     * rebind.
     */
    public abstract void setVm(@Nullable PhotoSliderComponent vm);

    @NonNull
    public static PhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated slider is also added to root.
        return ViewDataBinding.<PhotoSliderBinding>inflateInternal(inflater, R.layout.photo_slider, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhotoSliderBinding>inflateInternal(inflater, R.layout.photo_slider, null, false, component);
    }

    public static PhotoSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding found or created for a view already inflated from photo_slider.
        return (PhotoSliderBinding) bind(component, view, R.layout.photo_slider);
    }
}
