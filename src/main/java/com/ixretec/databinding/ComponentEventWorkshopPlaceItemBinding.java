/*
 * Declares the typed handles for one chosen-place row of component_event_workshop_place_item, plus
 * static factories that inflate that layout or bind an existing view of it. With no bindable field
 * and no include, the two handles are set once in the constructor and the binding keeps no other
 * state. Callers get the row through inflate or bind and use closeBtn and name directly.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_event_workshop_place_item: a chosen place with its name
 * and a remove button. It has no variables.
 */
public abstract class ComponentEventWorkshopPlaceItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.TextView name;

    protected ComponentEventWorkshopPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , android.widget.TextView name
    ) {
        // No setContainedBinding here: the row layout has no include.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.name = name;
    }

    /**
     * Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
     */
    @NonNull
    public static ComponentEventWorkshopPlaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopPlaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is to this base type, whatever concrete subclass inflateInternal creates.
        return (ComponentEventWorkshopPlaceItemBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopPlaceItemBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_place_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentEventWorkshopPlaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventWorkshopPlaceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the row comes back detached, for the caller to add to
        // its container.
        return (ComponentEventWorkshopPlaceItemBinding)android.databinding.ViewDataBinding.<ComponentEventWorkshopPlaceItemBinding>inflateInternal(inflater, com.ixretec.R.layout.component_event_workshop_place_item, null, false, bindingComponent);
    }
    /**
     * For a row view already inflated from this layout.
     */
    public static ComponentEventWorkshopPlaceItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventWorkshopPlaceItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentEventWorkshopPlaceItemBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_event_workshop_place_item);
    }
}
