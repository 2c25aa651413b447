/*
 * Exposes the section row's badge, places line and next arrow as final fields, holds the bindable
 * entity, and offers static factories for component_list_section. The factories without a
 * component forward to their deprecated twins with DataBindingUtil's default component, which
 * inflate or bind by layout id and cast the result. The subclass writes mEntity through setEntity,
 * and getEntity reads it back.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_list_section: the programme badge, the places line and
 * the next arrow; the section name is bound from the entity. A subclass supplies the views and
 * implements setEntity.
 */
public abstract class ComponentListSectionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView badge;
    @Bindable
    protected ru.zalvero.database.object.EntityObject mEntity;
    @NonNull
    public final android.widget.ImageView fillerComponentTextImageNext;
    @NonNull
    public final android.widget.TextView places;

    /**
     * The views arrive in this parameter order, whatever slots they came from, and are final once
     * set.
     */
    protected ComponentListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView badge
        , android.widget.ImageView fillerComponentTextImageNext
        , android.widget.TextView places
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.fillerComponentTextImageNext = fillerComponentTextImageNext;
        this.places = places;
    }
    /**
     * The subclass stores the entity, marks it dirty and requests a rebind.
     */
    public abstract void setEntity(@Nullable ru.zalvero.database.object.EntityObject entity);

    @Nullable
    public ru.zalvero.database.object.EntityObject getEntity() {
        // Returns the last entity given to setEntity, or null if there has been none.
        return mEntity;
    }

    @NonNull
    public static ComponentListSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentListSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout params.
        return (ComponentListSectionBinding)android.databinding.ViewDataBinding.<ComponentListSectionBinding>inflateInternal(inflater, com.ixretec.R.layout.component_list_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentListSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentListSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated row is returned detached.
        return (ComponentListSectionBinding)android.databinding.ViewDataBinding.<ComponentListSectionBinding>inflateInternal(inflater, com.ixretec.R.layout.component_list_section, null, false, bindingComponent);
    }
    public static ComponentListSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentListSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding that ViewDataBinding builds for a view inflated from
        // component_list_section.
        return (ComponentListSectionBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_list_section);
    }
}
