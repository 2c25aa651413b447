/*
 * Exposes the like button image and likes-count text of the likes counter layout, plus a bindable
 * FragmentLiker that subclasses accept through setFragmentLiker. Instances come from inflating
 * R.layout.partial_likes_counter or from binding an existing view of it. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to the one that
 * takes it. The getter returns whatever the subclass stored last, and null until something is set.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.util.fragmentliker.FragmentLiker;

public abstract class PartialLikesCounterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionLike;

  @NonNull
  public final TextView likesAmount;

  /**
   * Written only by the subclass setter; it is marked Bindable so that it has a property id that
   * notifyPropertyChanged can report.
   */
  @Bindable
  protected FragmentLiker mFragmentLiker;

  protected PartialLikesCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionLike, TextView likesAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLike = actionLike;
    this.likesAmount = likesAmount;
  }

  @Nullable
  public FragmentLiker getFragmentLiker() {
    return mFragmentLiker;
  }

  @NonNull
  public static PartialLikesCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialLikesCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return ViewDataBinding.<PartialLikesCounterBinding>inflateInternal(inflater, R.layout.partial_likes_counter, root, attachToRoot, component);
  }

  @NonNull
  public static PartialLikesCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialLikesCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<PartialLikesCounterBinding>inflateInternal(inflater, R.layout.partial_likes_counter, null, false, component);
  }

  public static PartialLikesCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialLikesCounterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialLikesCounterBinding)bind(component, view, R.layout.partial_likes_counter);
  }

  /**
   * The implementation stores the liker, marks it dirty and requests a rebind so the views read
   * its observables.
   */
  public abstract void setFragmentLiker(@Nullable FragmentLiker FragmentLiker);
}
