/*
 * Declares the typed view handles and the vm slot of the place section, plus static factories that
 * inflate component_event_workshop_place or bind an existing view of it. Each factory returns the
 * binding typed as this class, so callers reach places, section and vm without casts. The handles
 * are fixed once the constructor runs; only mVm changes afterwards.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_event_workshop_place: the place picker row and the
 * container of the chosen places. A subclass supplies the views and implements setVm.
 */
public abstract class ComponentEventWorkshopPlaceBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout places;
    @NonNull
    public final com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding section;
    /**
     * Written only by the subclass's setVm; getVm returns null until that runs.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.eventworkshop.part.PlacePart mVm;

    protected ComponentEventWorkshopPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout places
        , com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding section
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.places = places;
        this.section = section;
        // Registers the included picker binding as contained in this one.
        setContainedBinding(this.section);
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.PlacePart vm);

    @Nullable
    public ru.zalvero.ng.engine.component.eventworkshop.part.PlacePart getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentEventWorkshopPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast is to this base
        // type, whatever concrete subclass backs it.
        return (ComponentEventWorkshopPlaceBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopPlaceBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_place, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentEventWorkshopPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached for the
        // caller to add, and its layout_ attributes are not turned into layout params.
        return (ComponentEventWorkshopPlaceBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopPlaceBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_place, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; the cast relies on bind returning the binding
     * of this layout.
     */
    public static ComponentEventWorkshopPlaceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventWorkshopPlaceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopPlaceBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_event_workshop_place);
    }
}
