/*
 * Binding base for the item_synopsis_firegramm layout, which exposes no views and no model
 * variable, so all it supplies is ways to get an instance. inflate builds a new view tree from
 * that layout through ViewDataBinding.inflateInternal, with an optional parent and attach flag.
 * bind wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions, and the
 * constructor only passes the component, root and local field count on.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

public abstract class ItemSynopsisFiregrammBinding extends ViewDataBinding {

  protected ItemSynopsisFiregrammBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSynopsisFiregrammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSynopsisFiregrammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSynopsisFiregrammBinding>inflateInternal(inflater, R.layout.item_synopsis_firegramm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSynopsisFiregrammBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSynopsisFiregrammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemSynopsisFiregrammBinding>inflateInternal(inflater, R.layout.item_synopsis_firegramm, null, false, component);
  }

  public static ItemSynopsisFiregrammBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSynopsisFiregrammBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_synopsis_firegramm.
    return (ItemSynopsisFiregrammBinding)bind(component, view, R.layout.item_synopsis_firegramm);
  }
}
