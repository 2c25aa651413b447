/*
 * Gives typed access to the player views of item_act_screen_content (the video wrapper, seek bar,
 * time labels, and fullscreen and quality controls) plus the ActVm variable that the layout reads.
 * Instances come from the static factories, which inflate the layout or wrap an inflated view and
 * leave the choice of concrete subclass to the data binding library. The subclass implements
 * setVm, and getVm returns the stored mVm, which starts as null.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.actscreen.ActVm;

public abstract class ItemActScreenContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView fullscreenEnter;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final TextView qualitySelector;

  /**
   * A field separate from the _root view handed to the superclass; getRoot() returns that one, not
   * this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout videoViewWrapper;

  @Bindable
  protected ActVm mVm;

  /**
   * Stores the views as resolved by the subclass; unlike the act info binding, no included binding
   * is linked here.
   */
  protected ItemActScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentTime, TextView duration, ImageView fullscreenEnter, SeekBar playerSeekBar,
      TextView qualitySelector, ConstraintLayout root, FrameLayout videoViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTime = currentTime;
    this.duration = duration;
    this.fullscreenEnter = fullscreenEnter;
    this.playerSeekBar = playerSeekBar;
    this.qualitySelector = qualitySelector;
    this.root = root;
    this.videoViewWrapper = videoViewWrapper;
  }

  /**
   * Subclasses store the model here and schedule the rebind.
   */
  public abstract void setVm(@Nullable ActVm vm);

  @Nullable
  public ActVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemActScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActScreenContentBinding>inflateInternal(inflater, R.layout.item_act_screen_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached hierarchy that the caller must add to
    // a container itself.
    return ViewDataBinding.<ItemActScreenContentBinding>inflateInternal(inflater, R.layout.item_act_screen_content, null, false, component);
  }

  /**
   * Wraps an existing hierarchy inflated from item_act_screen_content instead of inflating a new
   * one.
   */
  public static ItemActScreenContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActScreenContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActScreenContentBinding)bind(component, view, R.layout.item_act_screen_content);
  }
}
