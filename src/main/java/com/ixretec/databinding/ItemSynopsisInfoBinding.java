/*
 * Binding base for the item_synopsis_info layout. It exposes a description text view and an
 * included likes-counter binding as final fields, and keeps the SynopsisInfoVh model in mVm, which
 * the concrete subclass writes in setVm and applies to the views. Instances come from inflate,
 * which builds a new tree from the layout with an optional parent and attach flag, or from bind,
 * which wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisInfoVh;

public abstract class ItemSynopsisInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final PartialLikesCounterBinding likesCounter;

  /**
   * Null until setVm stores a model, and getVm returns it as is.
   */
  @Bindable
  protected SynopsisInfoVh mVm;

  protected ItemSynopsisInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, PartialLikesCounterBinding likesCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.likesCounter = likesCounter;
    // Links the included counter to this binding as a contained child, so it is treated as part of
    // this row rather than as a standalone binding.
    setContainedBinding(this.likesCounter);
  }

  public abstract void setVm(@Nullable SynopsisInfoVh Vm);

  @Nullable
  public SynopsisInfoVh getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSynopsisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSynopsisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSynopsisInfoBinding>inflateInternal(inflater, R.layout.item_synopsis_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSynopsisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSynopsisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated tree is detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemSynopsisInfoBinding>inflateInternal(inflater, R.layout.item_synopsis_info, null, false, component);
  }

  public static ItemSynopsisInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSynopsisInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or a new binding for the view; the cast assumes the view was inflated
    // from item_synopsis_info.
    return (ItemSynopsisInfoBinding)bind(component, view, R.layout.item_synopsis_info);
  }
}
