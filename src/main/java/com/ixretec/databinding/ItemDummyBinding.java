/*
 * Declares the binding contract for the item_dummy layout: one bindable boolean and no view
 * references. The inflate and bind overloads without a component take DataBindingUtil's default
 * and delegate to the overloads that accept one.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

public abstract class ItemDummyBinding extends ViewDataBinding {

  /**
   * getDummy returns the last value passed here, and false before any call.
   */
  public abstract void setDummy(boolean dummy);
  @Bindable
  protected boolean mDummy;


  protected ItemDummyBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  public boolean getDummy() {
    return mDummy;
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_dummy; the cast relies on that layout resolving to this
    // binding type.
    return (ItemDummyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dummy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching, so parent layout params are not applied.
    return (ItemDummyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dummy, null, false, bindingComponent);
  }

  public static ItemDummyBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDummyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from item_dummy.
    return (ItemDummyBinding)bind(bindingComponent, view, R.layout.item_dummy);
  }
}
