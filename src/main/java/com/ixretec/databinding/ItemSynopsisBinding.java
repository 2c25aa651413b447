/*
 * Exposes the views of the item_synopsis layout as final fields and holds the SynopsisVh model
 * that a concrete subclass binds into them. The static inflate overloads build a new view tree
 * from that layout through ViewDataBinding.inflateInternal. bind wraps a view that was already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated Object-typed versions. The constructor stores each view the subclass hands in
 * and registers the included likes-counter binding. setVm is abstract, so the subclass decides how
 * a new model is stored and rebound.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh;
import ru.zalvero.ui.widget.NonScrollingTextView;

public abstract class ItemSynopsisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView ava;

  @NonNull
  public final Barrier avaAndFireIconBarrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView hashTags;

  @NonNull
  public final PartialLikesCounterBinding likesCounter;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final NonScrollingTextView title;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it as is, and the subclass reads
   * it during its binding pass.
   */
  @Bindable
  protected SynopsisVh mVm;

  protected ItemSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionMore, LinearLayout actions, ImageView ava, Barrier avaAndFireIconBarrier,
      ConstraintLayout container, TextView createdDate, TextView duration, TextView hashTags,
      PartialLikesCounterBinding likesCounter, ImageView preview, NonScrollingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMore = actionMore;
    this.actions = actions;
    this.ava = ava;
    this.avaAndFireIconBarrier = avaAndFireIconBarrier;
    this.container = container;
    this.createdDate = createdDate;
    this.duration = duration;
    this.hashTags = hashTags;
    this.likesCounter = likesCounter;
    // Links the included likes-counter binding to this one as a contained child, so it is treated
    // as part of this row rather than as a standalone binding.
    setContainedBinding(this.likesCounter);
    this.preview = preview;
    this.title = title;
  }

  /**
   * The implementation stores the model in mVm, marks every model-dependent expression dirty and
   * schedules a rebind, so the views change on the next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable SynopsisVh Vm);

  @Nullable
  public SynopsisVh getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics: with true the new tree is added to root, with
    // false root only supplies layout params.
    return ViewDataBinding.<ItemSynopsisBinding>inflateInternal(inflater, R.layout.item_synopsis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is not attached anywhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemSynopsisBinding>inflateInternal(inflater, R.layout.item_synopsis, null, false, component);
  }

  public static ItemSynopsisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSynopsisBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or creates one; the cast assumes the view
    // was inflated from item_synopsis.
    return (ItemSynopsisBinding)bind(component, view, R.layout.item_synopsis);
  }
}
