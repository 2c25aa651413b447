/*
 * Declares the typed view handles and the bindable playback component for the video playback
 * layout, together with static factories that inflate or bind that layout. A concrete subclass
 * hands in the twelve views once and implements setVm. Callers reach the views through the public
 * fields and read the component with getVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.videoplaybackcomponent.VideoPlaybackComponent;

public abstract class ComponentFragmentPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableIn;

  @NonNull
  public final ImageView enterFullscreen;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView inProcessing;

  @NonNull
  public final ImageView inProcessingIcon;

  @NonNull
  public final View notAvailableBackground;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. It still gets a field because it
   * carries an id in the layout.
   */
  @NonNull
  public final Guideline notAvailableGuidelineEnd;

  @NonNull
  public final Guideline notAvailableGuidelineStart;

  @NonNull
  public final SimpleExoPlayerView playerView;

  /**
   * Not to be confused with the parent ViewGroup named root in the inflate overloads, which is
   * only where the layout gets attached.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Holds the component given to setVm. The base class never assigns it, so getVm is null until
   * the subclass stores one.
   */
  @Bindable
  protected VideoPlaybackComponent mVm;

  /**
   * The argument order fixes which mapped view lands in which field, so a subclass must pass its
   * cast views in exactly this order. _localFieldCount tells ViewDataBinding how many observable
   * fields it may listen to.
   */
  protected ComponentFragmentPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableIn, ImageView enterFullscreen, TextView exoDuration,
      TextView exoPosition, TextView inProcessing, ImageView inProcessingIcon,
      View notAvailableBackground, Guideline notAvailableGuidelineEnd,
      Guideline notAvailableGuidelineStart, SimpleExoPlayerView playerView, ConstraintLayout root,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableIn = availableIn;
    this.enterFullscreen = enterFullscreen;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.inProcessing = inProcessing;
    this.inProcessingIcon = inProcessingIcon;
    this.notAvailableBackground = notAvailableBackground;
    this.notAvailableGuidelineEnd = notAvailableGuidelineEnd;
    this.notAvailableGuidelineStart = notAvailableGuidelineStart;
    this.playerView = playerView;
    this.root = root;
    this.seekBar = seekBar;
  }

  public abstract void setVm(@Nullable VideoPlaybackComponent vm);

  @Nullable
  public VideoPlaybackComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentFragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the playback layout and returns the binding created for it.
    // attachToRoot decides whether the view is added to the given parent.
    return ViewDataBinding.<ComponentFragmentPlaybackBinding>inflateInternal(inflater,
        R.layout.component_fragment_playback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentFragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the parent's layout params are not applied and the caller must attach
    // the view itself.
    return ViewDataBinding.<ComponentFragmentPlaybackBinding>inflateInternal(inflater, R.layout.component_fragment_playback, null, false, bindingComponent);
  }

  public static ComponentFragmentPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFragmentPlaybackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from component_fragment_playback instead of inflating a new
    // one. The result is cast from the general ViewDataBinding type.
    return (ComponentFragmentPlaybackBinding)bind(bindingComponent, view, R.layout.component_fragment_playback);
  }
}
