/*
 * Abstract binding for the video set list layout. It exposes the content container, the stream
 * description text, the info message container, the RecyclerView list and the TabLayout of
 * streams, plus a bindable vm. Instances come from the static inflate and bind methods, which
 * inflate or attach R.layout.component_video_set_list. The short overloads pass DataBindingUtil's
 * default component. The subclass implements setVm, and getVm returns whatever was last stored.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

public abstract class ComponentVideoSetListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout content;
    @NonNull
    public final android.widget.TextView currentStreamDescription;
    @NonNull
    public final android.widget.FrameLayout infoMessagesContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.support.design.widget.TabLayout streamsList;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent mVm;

    /**
     * The views arrive already located by the subclass, and the local field count goes straight to
     * ViewDataBinding.
     */
    protected ComponentVideoSetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout content
        , android.widget.TextView currentStreamDescription
        , android.widget.FrameLayout infoMessagesContainer
        , android.support.v7.widget.RecyclerView list
        , android.support.design.widget.TabLayout streamsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.currentStreamDescription = currentStreamDescription;
        this.infoMessagesContainer = infoMessagesContainer;
        this.list = list;
        this.streamsList = streamsList;
    }
    //getters
    @Nullable public ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent getVm() {
        // Returns null until setVm is called, and again after setVm(null).
        return mVm;
    }
    //static methods
    @NonNull
    public static ComponentVideoSetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentVideoSetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // The layout id fixes which layout file is inflated; the result type comes from the type
       // argument.
       return android.databinding.ViewDataBinding.<ComponentVideoSetListBinding>inflateInternal(inflater, R.layout.component_video_set_list, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentVideoSetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentVideoSetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
       return android.databinding.ViewDataBinding.<ComponentVideoSetListBinding>inflateInternal(inflater, R.layout.component_video_set_list, null, false, component);
    }

    public static ComponentVideoSetListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentVideoSetListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentVideoSetListBinding)bind(component, view, R.layout.component_video_set_list);
    }

    /**
     * Declared here so callers that hold the abstract type can set the vm. The implementation
     * stores it and schedules a rebind.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent vm);

}
