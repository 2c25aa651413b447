/*
 * Holds typed handles to the place page's seven views, plus a PlaceEntityComponent variable. The
 * views arrive through the protected constructor in the order address, header, headerImage,
 * options, pager, tabs, title and are stored as final fields. setVm is left to a subclass, and
 * getVm returns the stored mVm. The static inflate and bind overloads resolve to
 * component_place_entity; those without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_place_entity: the header with image, title and address,
 * the options row, and the tabs with their pager. A subclass supplies the views and implements
 * setVm.
 */
public abstract class ComponentPlaceEntityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.support.constraint.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView headerImage;
    /**
     * Only the RecyclerView reference is held; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView options;
    /**
     * Tabs and pager are separate fields; nothing here links the TabLayout to the ViewPager.
     */
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Bindable; getVm returns null until setVm is called with a component.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.entity.place.PlaceEntityComponent mVm;

    protected ComponentPlaceEntityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , android.support.constraint.ConstraintLayout header
        , android.widget.ImageView headerImage
        , android.support.v7.widget.RecyclerView options
        , android.support.v4.view.ViewPager pager
        , android.support.design.widget.TabLayout tabs
        , android.widget.TextView title
    ) {
        // _localFieldCount fixes how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.header = header;
        this.headerImage = headerImage;
        this.options = options;
        this.pager = pager;
        this.tabs = tabs;
        this.title = title;
    }
    /**
     * A subclass stores vm and schedules whatever rebinding it needs.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.entity.place.PlaceEntityComponent vm);

    @Nullable
    public ru.zalvero.ng.engine.component.entity.place.PlaceEntityComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentPlaceEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot pass through.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPlaceEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentPlaceEntityBinding)android.databinding.ViewDataBinding.<ComponentPlaceEntityBinding>inflateInternal(inflater, com.ixretec.R.layout.component_place_entity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentPlaceEntityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentPlaceEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned unattached.
        return (ComponentPlaceEntityBinding)android.databinding.ViewDataBinding.<ComponentPlaceEntityBinding>inflateInternal(inflater, com.ixretec.R.layout.component_place_entity, null, false, bindingComponent);
    }
    public static ComponentPlaceEntityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentPlaceEntityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a component_place_entity layout.
        return (ComponentPlaceEntityBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_place_entity);
    }
}
