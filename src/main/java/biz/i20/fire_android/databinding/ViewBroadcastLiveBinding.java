/*
 * Declares the typed holder for the view_broadcast_live layout: one final field per referenced
 * view or included sub-binding, plus the BroadcastLiveVm variable. The static inflate and bind
 * methods all reach the data binding library with R.layout.view_broadcast_live, using
 * DataBindingUtil's default component when none is passed. A concrete subclass hands the resolved
 * views to the protected constructor and implements setVm.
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
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm;
import biz.i20.fire_android.widget.circleanimationshadow.CircleAnimationBackground;
import biz.i20.fire_android.widget.ripplebackground.RippleBackground;

public abstract class ViewBroadcastLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout additionalItemContainer;

  @NonNull
  public final AbsoluteLayout animationContainer;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final FrameLayout buttonContainerContainer;

  @NonNull
  public final ImageView buttonOverlay;

  @NonNull
  public final CommentComponentBinding commentContainer;

  @NonNull
  public final LinearLayout commentEmojiContainer;

  @NonNull
  public final View disableBtnOverlay;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout fireAmountContainer;

  @NonNull
  public final ImageView fireButton;

  @NonNull
  public final TextView fireCounter;

  @NonNull
  public final View focusableOverlay;

  @NonNull
  public final ImageView question;

  @NonNull
  public final RippleBackground rippleAnimationIdle;

  @NonNull
  public final FrameLayout rippleAnimationPush;

  @NonNull
  public final CircleAnimationBackground rippleAnimationShowEmoji;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout switcher;

  @NonNull
  public final TextView switcherLive;

  @NonNull
  public final TextView switcherOnline;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  /**
   * View model read by getVm; it stays null until setVm stores a value here.
   */
  @Bindable
  protected BroadcastLiveVm mVm;

  protected ViewBroadcastLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout additionalItemContainer,
      AbsoluteLayout animationContainer, ConstraintLayout buttonContainer,
      FrameLayout buttonContainerContainer, ImageView buttonOverlay,
      CommentComponentBinding commentContainer, LinearLayout commentEmojiContainer,
      View disableBtnOverlay, TextView eventTitle, LinearLayout fireAmountContainer,
      ImageView fireButton, TextView fireCounter, View focusableOverlay, ImageView question,
      RippleBackground rippleAnimationIdle, FrameLayout rippleAnimationPush,
      CircleAnimationBackground rippleAnimationShowEmoji, RelativeLayout root,
      LinearLayout switcher, TextView switcherLive, TextView switcherOnline,
      ToolbarBinding toolbarContainer) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ViewBroadcastLiveBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalItemContainer = additionalItemContainer;
    this.animationContainer = animationContainer;
    this.buttonContainer = buttonContainer;
    this.buttonContainerContainer = buttonContainerContainer;
    this.buttonOverlay = buttonOverlay;
    this.commentContainer = commentContainer;
    // Marks the included comment binding as nested inside this one; toolbarContainer gets the same
    // call below.
    setContainedBinding(this.commentContainer);
    this.commentEmojiContainer = commentEmojiContainer;
    this.disableBtnOverlay = disableBtnOverlay;
    this.eventTitle = eventTitle;
    this.fireAmountContainer = fireAmountContainer;
    this.fireButton = fireButton;
    this.fireCounter = fireCounter;
    this.focusableOverlay = focusableOverlay;
    this.question = question;
    this.rippleAnimationIdle = rippleAnimationIdle;
    this.rippleAnimationPush = rippleAnimationPush;
    this.rippleAnimationShowEmoji = rippleAnimationShowEmoji;
    this.root = root;
    this.switcher = switcher;
    this.switcherLive = switcherLive;
    this.switcherOnline = switcherOnline;
    this.toolbarContainer = toolbarContainer;
    setContainedBinding(this.toolbarContainer);
  }

  /**
   * Abstract so the implementing class can also flag the change and request a rebind; null is
   * accepted.
   */
  public abstract void setVm(@Nullable BroadcastLiveVm vm);

  @Nullable
  public BroadcastLiveVm getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static ViewBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is detached and the caller must add
    // it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToParent false, LayoutInflater has no container to resolve the
    // root's layout parameters against.
    return ViewDataBinding.<ViewBroadcastLiveBinding>inflateInternal(inflater, R.layout.view_broadcast_live, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // When attachToParent is true the root is added to parent during inflation; when false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<ViewBroadcastLiveBinding>inflateInternal(inflater, R.layout.view_broadcast_live, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static ViewBroadcastLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, filling in the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBroadcastLiveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBroadcastLiveBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast narrows the base ViewDataBinding that the library's bind returns.
    return (ViewBroadcastLiveBinding)bind(_bindingComponent, view, R.layout.view_broadcast_live);
  }
}
