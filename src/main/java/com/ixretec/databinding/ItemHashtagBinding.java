/*
 * Binds the hashtag list item layout to three typed view references: a guideline, a tag text and a
 * tag count text. The static inflate and bind factories all resolve to the same layout resource,
 * so callers get a binding whose fields already point at the inflated or existing views. The
 * overloads without a component pass the default component on, so every route ends in the same
 * library call with one layout id.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

/**
 * The layout declares no variables, so this class exposes only view fields and the inflate and
 * bind factories.
 */
public abstract class ItemHashtagBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagCount;

  protected ItemHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView tag, TextView tagCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tag = tag;
    this.tagCount = tagCount;
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_hashtag layout and builds the matching concrete binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemHashtagBinding>inflateInternal(inflater, R.layout.item_hashtag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated without being attached, and no
    // parent layout parameters apply.
    return ViewDataBinding.<ItemHashtagBinding>inflateInternal(inflater, R.layout.item_hashtag, null, false, component);
  }

  public static ItemHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_hashtag; the library's bind builds
    // the binding type for the given layout.
    return (ItemHashtagBinding)bind(component, view, R.layout.item_hashtag);
  }
}
