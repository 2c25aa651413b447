/*
 * Holds typed references to the indoor layout's views: the plan image, the change-room button and
 * the info panel with its name and info text. It offers static ways to obtain them, where each
 * inflate overload ends in ViewDataBinding.inflateInternal with the indoor layout id and each bind
 * overload ends in ViewDataBinding.bind with that id, falling back to the default component when
 * none is given. A subclass finds the five views and passes them to the constructor, which only
 * stores them.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_indoor: the indoor plan, the change-room button and the
 * place info panel with its name and info lines. It has no variables.
 */
public abstract class ComponentIndoorBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button componentIndoorChangeRoom;
    @NonNull
    public final android.widget.LinearLayout entityInfoSubstrate;
    /**
     * The plan view is of the project's own PolygonalSubsamplingScaleImageView type rather than a
     * plain ImageView.
     */
    @NonNull
    public final ru.zalvero.ui.widget.PolygonalSubsamplingScaleImageView image;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView name;

    /**
     * Parameters come in name order, so the subclass must pair each found view with its parameter
     * by position.
     */
    protected ComponentIndoorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button componentIndoorChangeRoom
        , android.widget.LinearLayout entityInfoSubstrate
        , ru.zalvero.ui.widget.PolygonalSubsamplingScaleImageView image
        , android.widget.TextView info
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentIndoorChangeRoom = componentIndoorChangeRoom;
        this.entityInfoSubstrate = entityInfoSubstrate;
        this.image = image;
        this.info = info;
        this.name = name;
    }

    /**
     * Uses the default component; root lends layout parameters and takes the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static ComponentIndoorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentIndoorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the indoor layout by resource id and casts the result to this type.
        return (ComponentIndoorBinding)android.databinding.ViewDataBinding.<ComponentIndoorBinding>inflateInternal(inflater, com.ixretec.R.layout.component_indoor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentIndoorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentIndoorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false leave the indoor view detached.
        return (ComponentIndoorBinding)android.databinding.ViewDataBinding.<ComponentIndoorBinding>inflateInternal(inflater, com.ixretec.R.layout.component_indoor, null, false, bindingComponent);
    }
    public static ComponentIndoorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentIndoorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The lookup uses the indoor layout id, so the view must have been inflated from that
        // layout.
        return (ComponentIndoorBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_indoor);
    }
}
