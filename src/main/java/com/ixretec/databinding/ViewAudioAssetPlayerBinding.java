/*
 * Declares the typed binding for the audio asset player layout. It holds final references to the
 * player's controls, time and title labels and two loading indicators, plus the bound
 * AudioPlayerDialog. A concrete subclass supplies setVm and routes clicks to the dialog, while
 * callers reach the views through these fields. The inflate and bind factories go through
 * ViewDataBinding with R.layout.view_audio_asset_player. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.ixretec.R;

import ru.zalvero.ui.activity.screen.player.AudioPlayerDialog;

public abstract class ViewAudioAssetPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CircularProgressView loaderCircle;

  @NonNull
  public final ImageView playStopBtn;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setVm. The subclass's click handlers read it at click time, so it may
   * be null, and such clicks are then ignored.
   */
  @Bindable
  protected AudioPlayerDialog mVm;

  /**
   * Each view is stored once here; the subclass passes them in from its mapped bindings array,
   * cast to these types.
   */
  protected ViewAudioAssetPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView currentTime, ProgressBar loader,
      CircularProgressView loaderCircle, ImageView playStopBtn, SeekBar progress,
      TextView timeLeft, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.currentTime = currentTime;
    this.loader = loader;
    this.loaderCircle = loaderCircle;
    this.playStopBtn = playStopBtn;
    this.progress = progress;
    this.timeLeft = timeLeft;
    this.title = title;
  }

  public abstract void setVm(@Nullable AudioPlayerDialog vm);

  @Nullable
  public AudioPlayerDialog getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAudioAssetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioAssetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAudioAssetPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_asset_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioAssetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioAssetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return (ViewAudioAssetPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_asset_player, null, false, component);
  }

  public static ViewAudioAssetPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioAssetPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ViewAudioAssetPlayerBinding)bind(component, view, R.layout.view_audio_asset_player);
  }
}
