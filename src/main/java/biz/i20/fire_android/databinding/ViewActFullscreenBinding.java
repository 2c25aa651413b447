/*
 * Abstract binding for the fullscreen player layout. It exposes the time and duration labels, fire
 * button, fire bar, scene bar, label container, quality selector, cancel button, video wrapper and
 * tap catcher, plus a bindable ActVm. Unlike the act screen base it registers no nested bindings,
 * so every field is a plain view. Static inflate and bind helpers resolve to
 * R.layout.view_act_fullscreen and fill in DataBindingUtil's default component when none is
 * passed. A subclass supplies setVm.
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
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.actscreen.ActVm;
import biz.i20.fire_android.widget.firegram.FireBar;
import biz.i20.fire_android.widget.firegram.labelbar.LabelContainer;
import biz.i20.fire_android.widget.firegram.scenebar.SceneBar;

public abstract class ViewActFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView fireBtn;

  @NonNull
  public final FireBar firebar;

  @NonNull
  public final ImageView fullscreenCancel;

  @NonNull
  public final LabelContainer labelContainer;

  @NonNull
  public final TextView qualitySelector;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SceneBar sceneBar;

  @Nullable
  public final View videoTapCatcher;

  @NonNull
  public final FrameLayout videoViewWrapper;

  /**
   * The act screen binding sets this through setVm during its own executeBindings, passing its
   * whole model; getVm reads it back.
   */
  @Bindable
  protected ActVm mVm;

  /**
   * Stores the views exactly as given, with no lookup or check, so each argument must match the
   * field it is assigned to.
   */
  protected ViewActFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentTime, TextView duration, ImageView fireBtn, FireBar firebar,
      ImageView fullscreenCancel, LabelContainer labelContainer, TextView qualitySelector,
      ConstraintLayout root, SceneBar sceneBar, View videoTapCatcher,
      FrameLayout videoViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTime = currentTime;
    this.duration = duration;
    this.fireBtn = fireBtn;
    this.firebar = firebar;
    this.fullscreenCancel = fullscreenCancel;
    this.labelContainer = labelContainer;
    this.qualitySelector = qualitySelector;
    this.root = root;
    this.sceneBar = sceneBar;
    this.videoTapCatcher = videoTapCatcher;
    this.videoViewWrapper = videoViewWrapper;
  }

  public abstract void setVm(@Nullable ActVm Vm);

  @Nullable
  public ActVm getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: with false, root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static ViewActFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewActFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewActFullscreenBinding>inflateInternal(inflater, R.layout.view_act_fullscreen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewActFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewActFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and no attachment, so the caller must add the view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewActFullscreenBinding>inflateInternal(inflater, R.layout.view_act_fullscreen, null, false, bindingComponent);
  }

  public static ViewActFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewActFullscreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_act_fullscreen, since bind looks up the
    // binding for that layout id.
    return (ViewActFullscreenBinding)bind(bindingComponent, view, R.layout.view_act_fullscreen);
  }
}
