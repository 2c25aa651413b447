/*
 * Holds the icon and text views of one phone row in the place snippet, plus a bindable
 * PlaceSnippet model. It also offers static factories that inflate or bind the phone-row layout
 * and cast the result to this type. The snippet card's three included rows are held as this type,
 * and a subclass implements setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ComponentMapPlaceSnippetPhoneBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView phone;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet mVm;

    /**
     * Stores the two views a subclass passes in, after the superclass receives the root and the
     * observable slot count.
     */
    protected ComponentMapPlaceSnippetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.TextView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.phone = phone;
    }
    /**
     * getVm returns whatever mVm holds; nothing in this class assigns it.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet getVm() {
        return mVm;
    }

    /**
     * The default-component overloads delegate to the deprecated ones, passing
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ComponentMapPlaceSnippetPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMapPlaceSnippetPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentMapPlaceSnippetPhoneBinding)ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_map_place_snippet_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentMapPlaceSnippetPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMapPlaceSnippetPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned row's root view is not attached
        // to any parent.
        return (ComponentMapPlaceSnippetPhoneBinding)ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.component_map_place_snippet_phone, null, false, bindingComponent);
    }
    public static ComponentMapPlaceSnippetPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentMapPlaceSnippetPhoneBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view against the phone-row layout id and casts the result to this
        // type.
        return (ComponentMapPlaceSnippetPhoneBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_map_place_snippet_phone);
    }

}
