/*
 * Typed binding for the view_transparent_chip_light layout. It exposes the two views that carry
 * ids, close and title, and declares no bindable variables, so it holds no model state. Instances
 * come from the inflate overloads, which inflate R.layout.view_transparent_chip_light with or
 * without a parent, or from bind on an existing view of that layout. The overloads without a
 * binding component pass the DataBindingUtil default.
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
import android.widget.TextView;

import com.ixretec.R;

public abstract class ViewTransparentChipLightBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and read directly by callers instead of a view lookup.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ViewTransparentChipLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static ViewTransparentChipLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewTransparentChipLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the chip to root. False takes only layout params from it, and a null
    // root gives neither.
    return ViewDataBinding.<ViewTransparentChipLightBinding>inflateInternal(inflater, R.layout.view_transparent_chip_light, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewTransparentChipLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewTransparentChipLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the chip view comes back detached.
    return ViewDataBinding.<ViewTransparentChipLightBinding>inflateInternal(inflater, R.layout.view_transparent_chip_light, null, false, bindingComponent);
  }

  public static ViewTransparentChipLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewTransparentChipLightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is produced, so the cast holds only for a view
    // inflated from this layout.
    return (ViewTransparentChipLightBinding)bind(bindingComponent, view, R.layout.view_transparent_chip_light);
  }
}
