/*
 * Declares the typed binding for the partial_component_place_week_day layout. It exposes the cross
 * ImageView and the time and week-day TextViews as public fields. It declares no bindable
 * variables, so callers work with the views directly. Static inflate overloads create the layout
 * with its binding, and bind wraps an already inflated view. The one-argument forms delegate to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.ixretec.databinding;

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

public abstract class PartialComponentPlaceWeekDayBinding extends ViewDataBinding {
    /**
     * The view fields are final and non-null, assigned once from references the implementing class
     * resolved by id.
     */
    @NonNull
    public final ImageView cross;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView weekDay;

    /**
     * The implementing class passes bindings[3], [2] and [1] here, so this order must match its id
     * table.
     */
    protected PartialComponentPlaceWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cross, TextView time, TextView weekDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cross = cross;
        this.time = time;
        this.weekDay = weekDay;
    }

    @NonNull
    public static PartialComponentPlaceWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentPlaceWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the week-day layout and returns its binding, typed to this
        // class.
        return ViewDataBinding.<PartialComponentPlaceWeekDayBinding>inflateInternal(inflater, R.layout.partial_component_place_week_day, root, attachToRoot, component);
    }

    @NonNull
    public static PartialComponentPlaceWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false, as the deprecated overload below
        // shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentPlaceWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartialComponentPlaceWeekDayBinding>inflateInternal(inflater, R.layout.partial_component_place_week_day, null, false, component);
    }

    public static PartialComponentPlaceWeekDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static PartialComponentPlaceWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (PartialComponentPlaceWeekDayBinding)bind(component, view, R.layout.partial_component_place_week_day);
    }
}
