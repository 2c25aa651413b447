/*
 * Exposes the rating layout. The RatingBar has an id and is a public final field, so callers read
 * the chosen rating from it directly. Two values are bound: a RateDialog named vm, which receives
 * the button clicks, and the label text. The static factories inflate filler_rate_events or bind
 * an existing view, and default to DataBindingUtil's default component.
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

import com.ixretec.R;

/**
 * Binding of filler_rate_events: a card with the rating stars, their label and OK/Cancel.
 */
public abstract class FillerRateEventsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RatingBar rating;

    /**
     * The subclass reads this field at click time, so replacing it takes effect without
     * reattaching the button listeners.
     */
    @Bindable
    protected ru.zalvero.ui.dialog.RateDialog mVm;

    @Bindable
    protected java.lang.String mRatingLabel;

    /**
     * The RatingBar comes from slot 4 of the subclass's binding array and is stored before the
     * subclass assigns its own views.
     */
    protected FillerRateEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RatingBar rating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rating = rating;
    }

    /**
     * Abstract so that the subclass can flag the change and notify observers in one place.
     */
    public abstract void setVm(@Nullable ru.zalvero.ui.dialog.RateDialog vm);

    @Nullable
    public ru.zalvero.ui.dialog.RateDialog getVm() {
        return mVm;
    }

    public abstract void setRatingLabel(@Nullable java.lang.String ratingLabel);

    @Nullable
    public java.lang.String getRatingLabel() {
        return mRatingLabel;
    }

    @NonNull
    public static FillerRateEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerRateEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FillerRateEventsBinding>inflateInternal(inflater, R.layout.filler_rate_events, root, attachToRoot, component);
    }

    @NonNull
    public static FillerRateEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerRateEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the card is returned detached.
        return ViewDataBinding.<FillerRateEventsBinding>inflateInternal(inflater, R.layout.filler_rate_events, null, false, component);
    }

    public static FillerRateEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FillerRateEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a filler_rate_events layout for the cast to hold.
        return (FillerRateEventsBinding)bind(component, view, R.layout.filler_rate_events);
    }
}
