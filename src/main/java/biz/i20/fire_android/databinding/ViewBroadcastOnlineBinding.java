/*
 * Declares the typed holder for the view_broadcast_online layout: fields for its list, toolbar,
 * containers and overlay, three included sub-bindings (comment component, content, fullscreen),
 * and the BroadcastOnlineVm variable. The static inflate and bind methods reach the data binding
 * library with R.layout.view_broadcast_online, using the default component when none is passed. A
 * concrete subclass passes the resolved views to the protected constructor and implements setVm.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

public abstract class ViewBroadcastOnlineBinding extends ViewDataBinding {
  @NonNull
  public final CommentComponentBinding commentContainer;

  @NonNull
  public final ItemBroadcastOnlineContentBinding content;

  @NonNull
  public final FrameLayout contentBottomAnchor;

  @NonNull
  public final AbsoluteLayout emojiAnimationContainer;

  @NonNull
  public final View focusableOverlay;

  @NonNull
  public final ViewBroadcastOnlineFullscreenBinding fullscreen;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * View model read by getVm; null until setVm stores a value.
   */
  @Bindable
  protected BroadcastOnlineVm mVm;

  protected ViewBroadcastOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentComponentBinding commentContainer, ItemBroadcastOnlineContentBinding content,
      FrameLayout contentBottomAnchor, AbsoluteLayout emojiAnimationContainer,
      View focusableOverlay, ViewBroadcastOnlineFullscreenBinding fullscreen,
      RecyclerView list, ConstraintLayout root, Toolbar toolbar) {
    // Each included binding (commentContainer, content, fullscreen) is marked as nested in this
    // one right after it is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    setContainedBinding(this.commentContainer);
    this.content = content;
    setContainedBinding(this.content);
    this.contentBottomAnchor = contentBottomAnchor;
    this.emojiAnimationContainer = emojiAnimationContainer;
    this.focusableOverlay = focusableOverlay;
    this.fullscreen = fullscreen;
    setContainedBinding(this.fullscreen);
    this.list = list;
    this.root = root;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementing class can flag the change and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable BroadcastOnlineVm vm);

  @Nullable
  public BroadcastOnlineVm getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBroadcastOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBroadcastOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToParent false: the root is neither attached nor given parent-based
    // layout parameters.
    return ViewDataBinding.<ViewBroadcastOnlineBinding>inflateInternal(inflater, R.layout.view_broadcast_online, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewBroadcastOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // When attachToParent is true the root is added to parent during inflation; when false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<ViewBroadcastOnlineBinding>inflateInternal(inflater, R.layout.view_broadcast_online, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static ViewBroadcastOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, filling in the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBroadcastOnlineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBroadcastOnlineBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast narrows the base ViewDataBinding that the library's bind returns.
    return (ViewBroadcastOnlineBinding)bind(_bindingComponent, view, R.layout.view_broadcast_online);
  }
}
