/*
 * Base type for the email chip layout binding, holding its close icon and title text as public
 * final fields with no bound variable. The static inflate overloads inflate
 * R.layout.view_email_chip, optionally into a parent, and bind wraps a view already inflated from
 * it. The overloads without a component use the default one from DataBindingUtil.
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

public abstract class ViewEmailChipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ViewEmailChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static ViewEmailChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the chip root is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmailChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewEmailChipBinding)inflateInternal(inflater, R.layout.view_email_chip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewEmailChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmailChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the chip root is neither attached nor given a container's layout params.
    return (ViewEmailChipBinding)inflateInternal(inflater, R.layout.view_email_chip, null, false, bindingComponent);
  }

  public static ViewEmailChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailChipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing chip view instead of inflating a new one.
    return (ViewEmailChipBinding)bind(bindingComponent, view, R.layout.view_email_chip);
  }
}
