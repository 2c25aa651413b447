/*
 * Exposes the arrow image and the title and value text views of the general option layout. It
 * builds instances either by inflating that layout or by binding an already inflated view. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one, which calls the ViewDataBinding helpers
 * with R.layout.partial_general_option.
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

public abstract class PartialGeneralOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The three views arrive already resolved by the subclass; the parent only receives the
   * component, the root and the count of observed fields.
   */
  protected PartialGeneralOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static PartialGeneralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialGeneralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is sized against root but left unattached for the
    // caller to add.
    return ViewDataBinding.<PartialGeneralOptionBinding>inflateInternal(inflater, R.layout.partial_general_option, root, attachToRoot, component);
  }

  @NonNull
  public static PartialGeneralOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialGeneralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is inflated with no parent and nothing is attached.
    return ViewDataBinding.<PartialGeneralOptionBinding>inflateInternal(inflater, R.layout.partial_general_option, null, false, component);
  }

  public static PartialGeneralOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialGeneralOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view of this layout; the cast narrows the general result to
    // this type.
    return (PartialGeneralOptionBinding)bind(component, view, R.layout.partial_general_option);
  }
}
