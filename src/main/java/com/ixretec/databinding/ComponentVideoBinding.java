/*
 * Abstract binding for the video layout, holding its WebView and the FrameLayout around it as
 * public final fields. The static inflate methods build R.layout.component_video, and the bind
 * methods attach to a view that was already inflated. Each overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. No variables are
 * declared, so callers only read the two views.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixretec.R;

public abstract class ComponentVideoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final WebView youtubeView;
    @NonNull
    public final android.widget.FrameLayout youtubeViewWrapper;

    protected ComponentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView youtubeView
        , android.widget.FrameLayout youtubeViewWrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubeView = youtubeView;
        this.youtubeViewWrapper = youtubeViewWrapper;
    }
    //static methods
    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot true adds the inflated layout to root;
        // false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       return android.databinding.ViewDataBinding.<ComponentVideoBinding>inflateInternal(inflater, R.layout.component_video, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
       // Inflates with no parent, so the returned root is detached and has no parent layout
       // parameters.
       return android.databinding.ViewDataBinding.<ComponentVideoBinding>inflateInternal(inflater, R.layout.component_video, null, false, component);
    }

    public static ComponentVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from component_video and casts it to
        // this type.
        return (ComponentVideoBinding)bind(component, view, R.layout.component_video);
    }
}
