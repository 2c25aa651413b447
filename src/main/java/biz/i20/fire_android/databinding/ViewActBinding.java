/*
 * Abstract binding for the act screen layout. It exposes the root ConstraintLayout, list, toolbar,
 * overlay and anchor views, three nested bindings for content, comments and the fullscreen player,
 * and a bindable ActVm. Static inflate and bind helpers all resolve to R.layout.view_act and use
 * the default binding component when none is given. Subclasses implement setVm and decide how it
 * reaches the views.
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
import biz.i20.fire_android.feature.actscreen.ActVm;

public abstract class ViewActBinding extends ViewDataBinding {
  @NonNull
  public final View annex;

  /**
   * This is a nested binding for an included layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final CommentComponentBinding commentContainer;

  @NonNull
  public final ItemActScreenContentBinding content;

  @NonNull
  public final FrameLayout contentBottomAnchor;

  @NonNull
  public final AbsoluteLayout emojiAnimationContainer;

  @NonNull
  public final View focusableOverlay;

  @NonNull
  public final ViewActFullscreenBinding fullscreen;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored here for getVm. A subclass's setVm is what schedules the rebind that pushes the model
   * into views.
   */
  @Bindable
  protected ActVm mVm;

  protected ViewActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View annex, CommentComponentBinding commentContainer, ItemActScreenContentBinding content,
      FrameLayout contentBottomAnchor, AbsoluteLayout emojiAnimationContainer,
      View focusableOverlay, ViewActFullscreenBinding fullscreen, RecyclerView list,
      ConstraintLayout root, Toolbar toolbar) {
    // Each nested binding is registered right after it is stored. This makes this binding its
    // container, so the nested binding's rebind requests pass through here. fullscreen is
    // registered the same way as content and commentContainer.
    super(_bindingComponent, _root, _localFieldCount);
    this.annex = annex;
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

  public abstract void setVm(@Nullable ActVm Vm);

  @Nullable
  public ActVm getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated view is
   * added to it.
   */
  @NonNull
  public static ViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewActBinding>inflateInternal(inflater, R.layout.view_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and no attachment; the caller adds the view itself.
    return ViewDataBinding.<ViewActBinding>inflateInternal(inflater, R.layout.view_act, null, false, bindingComponent);
  }

  public static ViewActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding found for view_act, so the view must come from that layout.
    return (ViewActBinding)bind(bindingComponent, view, R.layout.view_act);
  }
}
