/*
 * Gives typed access to the video asset player layout: a progress indicator and a player view as
 * final fields, plus a bindable vm reference to the video activity. Every inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with the view_video_asset_player layout id, so
 * the concrete binding the component creates fills these fields. Overloads without a component
 * argument pass DataBindingUtil's default one. What setVm does is left to the subclass.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.ixretec.R;

import ru.zalvero.ui.activity.video.VideoActivity;

public abstract class ViewVideoAssetPlayerBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressView pg;
    @NonNull
    public final SimpleExoPlayerView video;
    /**
     * Read back by getVm; only a subclass's setVm writes it, so it stays null until setVm runs.
     */
    @Bindable
    protected VideoActivity mVm;

    /**
     * The base class records the root and local field count first; the two views are then stored
     * in final fields and fixed for the binding's lifetime.
     */
    protected ViewVideoAssetPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CircularProgressView pg, SimpleExoPlayerView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pg = pg;
        this.video = video;
    }

    public abstract void setVm(@Nullable VideoActivity vm);

    @Nullable
    public VideoActivity getVm() {
        return mVm;
    }

    @NonNull
    public static ViewVideoAssetPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this is the usual entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoAssetPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params and, when attachToRoot is true, the parent the new tree
        // is added to.
        return ViewDataBinding.<ViewVideoAssetPlayerBinding>inflateInternal(inflater, R.layout.view_video_asset_player, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoAssetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoAssetPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ViewVideoAssetPlayerBinding>inflateInternal(inflater, R.layout.view_video_asset_player, null, false, component);
    }

    public static ViewVideoAssetPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoAssetPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed explicitly, so the binding created for view_video_asset_player
        // comes back and the cast to this type matches it.
        return (ViewVideoAssetPlayerBinding)bind(component, view, R.layout.view_video_asset_player);
    }
}
