/*
 * Binds the partial_attached_image layout and exposes its image view. The static factories either
 * inflate that layout or attach to a view that is already inflated. The inflate and bind overloads
 * without a component pass the default binding component to the deprecated overloads that take
 * one.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixretec.R;

public abstract class PartialAttachedImageBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from slot 1 of the mapped views and never reassigned.
   */
  @NonNull
  public final ImageView image;

  protected PartialAttachedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static PartialAttachedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialAttachedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters; attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<PartialAttachedImageBinding>inflateInternal(inflater, R.layout.partial_attached_image, root, attachToRoot, component);
  }

  @NonNull
  public static PartialAttachedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialAttachedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<PartialAttachedImageBinding>inflateInternal(inflater, R.layout.partial_attached_image, null, false, component);
  }

  public static PartialAttachedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialAttachedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a partial_attached_image layout.
    return (PartialAttachedImageBinding)bind(component, view, R.layout.partial_attached_image);
  }
}
