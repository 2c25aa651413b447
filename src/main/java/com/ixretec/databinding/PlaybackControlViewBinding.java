/*
 * Typed entry point for the playback control layout: it holds no views or variables of its own and
 * only offers factories that inflate the layout or wrap an existing view. Each factory ends in the
 * base class's inflateInternal or bind with the playback_control_view layout id, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for playback_control_view: player controls with the exo_play and exo_pause buttons,
 * which the player view finds by id. It has no variables.
 */
public abstract class PlaybackControlViewBinding extends android.databinding.ViewDataBinding {

    /**
     * Takes no views; the subclass passes 0 observable fields.
     */
    protected PlaybackControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlaybackControlViewBinding)android.databinding.ViewDataBinding.<PlaybackControlViewBinding>inflateInternal(inflater, com.ixretec.R.layout.playback_control_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller adds the returned root view to a container.
     */
    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PlaybackControlViewBinding)android.databinding.ViewDataBinding.<PlaybackControlViewBinding>inflateInternal(inflater, com.ixretec.R.layout.playback_control_view, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from playback_control_view, for example by a parent layout,
     * with the default binding component.
     */
    public static PlaybackControlViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaybackControlViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PlaybackControlViewBinding)bind(bindingComponent, view, com.ixretec.R.layout.playback_control_view);
    }
}
