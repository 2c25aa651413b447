/*
 * Declares the typed view fields and the bindable PlaceSnippet model for the place-snippet card.
 * It also offers static factories that inflate or bind the snippet layout and cast the result to
 * this type. The constructor only stores the views it is given; a subclass supplies them from
 * resolved binding slots and implements setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ComponentMapPlaceSnippetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.ImageView addressIcon;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView events;
    @NonNull
    public final android.widget.LinearLayout phones;
    @NonNull
    public final android.widget.TextView schedule;
    @NonNull
    public final android.widget.ImageView scheduleIcon;
    @NonNull
    public final android.view.View substrate;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet mVm;

    /**
     * _localFieldCount goes to the superclass as the number of observable slots the subclass
     * registers.
     */
    protected ComponentMapPlaceSnippetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address, android.widget.ImageView addressIcon, android.widget.ImageView arrow, android.widget.TextView description, android.view.View divider, android.widget.TextView events, android.widget.LinearLayout phones, android.widget.TextView schedule, android.widget.ImageView scheduleIcon, android.view.View substrate, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressIcon = addressIcon;
        this.arrow = arrow;
        this.description = description;
        this.divider = divider;
        this.events = events;
        this.phones = phones;
        this.schedule = schedule;
        this.scheduleIcon = scheduleIcon;
        this.substrate = substrate;
        this.title = title;
    }
    /**
     * The subclass setter stores the model in mVm and requests a rebind, so getVm returns whatever
     * the last setVm call stored.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet getVm() {
        return mVm;
    }

    /**
     * These convenience overloads look up the default binding component and delegate to the
     * deprecated variants, which do the inflation.
     */
    @NonNull
    public static ComponentMapPlaceSnippetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMapPlaceSnippetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is given the snippet layout id; the cast assumes the binding it returns
        // for that layout extends this class.
        return (ComponentMapPlaceSnippetBinding)ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_map_place_snippet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentMapPlaceSnippetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMapPlaceSnippetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return (ComponentMapPlaceSnippetBinding)ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_map_place_snippet, null, false, bindingComponent);
    }
    public static ComponentMapPlaceSnippetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentMapPlaceSnippetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated against the snippet layout id instead of inflating
        // a new one.
        return (ComponentMapPlaceSnippetBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_map_place_snippet);
    }

}
