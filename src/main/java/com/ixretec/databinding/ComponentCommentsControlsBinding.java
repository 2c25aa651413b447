/*
 * Abstract binding for the component_comments_controls layout: it keeps final references to the
 * bar's six views and a PostCommentTarget view model, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.component_comments_controls, so the concrete subclass does the view lookup. Subclasses
 * must implement setVm, which writes the protected field that getVm reads.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget;

/**
 * Controls bar: like, response, amount likes, amount messages
 * <p>
 * <b>Vm:</b> {@link ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget}
 */
public abstract class ComponentCommentsControlsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and null until then; the Impl reads nothing from it when
   * binding views.
   */
  @Bindable
  protected PostCommentTarget mVm;

  @Nullable
  public PostCommentTarget getVm() {
    return this.mVm;
  }

  /**
   * Controls bar: like, response, amount likes, amount messages
   * <p>
   * <b>Vm:</b> {@link ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget}
   */
  public abstract void setVm(@Nullable PostCommentTarget vm);

  /**
   * Receives views the subclass has already located and stores them; the Impl passes 0 for
   * _localFieldCount because it tracks no observable objects.
   */
  protected ComponentCommentsControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comment, TextView commentsAmount, View divider,
      CheckBox like, TextView likesAmount, Barrier topUiBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentsAmount = commentsAmount;
    this.divider = divider;
    this.like = like;
    this.likesAmount = likesAmount;
    this.topUiBarrier = topUiBarrier;
  }

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentsAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox like;

  @NonNull
  public final TextView likesAmount;

  /**
   * A ConstraintLayout barrier that no binding step reads or writes; it is exposed so callers can
   * reach it.
   */
  @NonNull
  public final Barrier topUiBarrier;

  @NonNull
  public static ComponentCommentsControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the process-wide default DataBindingComponent and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ComponentCommentsControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for the inflated view.
    return (ComponentCommentsControlsBinding)ViewDataBinding.<ComponentCommentsControlsBinding>inflateInternal(inflater, R.layout.component_comments_controls, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentCommentsControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ComponentCommentsControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated view detached, and LayoutInflater then applies no
    // parent layout params.
    return (ComponentCommentsControlsBinding)ViewDataBinding.<ComponentCommentsControlsBinding>inflateInternal(inflater, R.layout.component_comments_controls, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; it goes through the default component.
   */
  public static ComponentCommentsControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ComponentCommentsControlsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind resolves the binding for this layout id on the given view; the cast
    // narrows it to this type.
    return (ComponentCommentsControlsBinding)bind(bindingComponent, view, R.layout.component_comments_controls);
  }
}
