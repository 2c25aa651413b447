/*
 * Declares the views of the component_map layout and a GeoMapComponent variable, and leaves setVm
 * to a subclass that does the actual binding. The static inflate and bind methods create instances
 * through the data binding runtime and cast the result to this type. The overloads without a
 * component use DataBindingUtil's default component. The constructor stores the views a subclass
 * passes in and registers the place snippet as a contained binding.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.geo.GeoMapComponent;

public abstract class ComponentMapBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox allEvents;

    @NonNull
    public final FrameLayout allEventsContainer;

    @NonNull
    public final CheckBox coming;

    @NonNull
    public final FrameLayout comingContainer;

    @NonNull
    public final CheckBox favorite;

    @NonNull
    public final FrameLayout favoriteContainer;

    @NonNull
    public final Barrier filterBarrier;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final FloatingActionButton myLocation;

    /**
     * Nested binding for the place snippet, which is linked to this one in the constructor.
     */
    @NonNull
    public final ComponentMapPlaceSnippetBinding placeSnippet;

    @NonNull
    public final CheckBox today;

    @NonNull
    public final FrameLayout todayContainer;

    @NonNull
    public final FloatingActionButton zoomIn;

    @NonNull
    public final FloatingActionButton zoomOut;

    /**
     * Set only through a subclass's setVm; getVm returns it as stored, so it is null until a vm is
     * set.
     */
    @Bindable
    protected GeoMapComponent mVm;

    protected ComponentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox allEvents, FrameLayout allEventsContainer, CheckBox coming, FrameLayout comingContainer,
        CheckBox favorite, FrameLayout favoriteContainer, Barrier filterBarrier, MapView mapView,
        FloatingActionButton myLocation, ComponentMapPlaceSnippetBinding placeSnippet, CheckBox today,
        FrameLayout todayContainer, FloatingActionButton zoomIn, FloatingActionButton zoomOut) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.allEvents = allEvents;
        this.allEventsContainer = allEventsContainer;
        this.coming = coming;
        this.comingContainer = comingContainer;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.filterBarrier = filterBarrier;
        this.mapView = mapView;
        this.myLocation = myLocation;
        this.placeSnippet = placeSnippet;
        // Registers the snippet as a child binding, so it is handled together with this binding.
        setContainedBinding(this.placeSnippet);
        this.today = today;
        this.todayContainer = todayContainer;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    public abstract void setVm(@Nullable GeoMapComponent Vm);

    @Nullable
    public GeoMapComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.component_map; the cast holds only because that layout resolves to a
        // ComponentMapBinding subclass.
        return (ComponentMapBinding)inflateInternal(inflater, R.layout.component_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ComponentMapBinding)inflateInternal(inflater, R.layout.component_map, null, false, bindingComponent);
    }
    public static ComponentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from R.layout.component_map for the cast
        // to succeed.
        return (ComponentMapBinding)bind(bindingComponent, view, R.layout.component_map);
    }
}
