/*
 * Exposes the RelativeLayout root of partial_zalvero_no_data_layout as zalveroNoDataLayout and
 * provides the static entry points that build this binding. The inflate overloads without a
 * component pass the default binding component to the deprecated ones, which inflate the layout
 * through the shared data-binding inflater. bind attaches to an existing view in the same way.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixretec.R;

/**
 * Binding for a layout whose root is the RelativeLayout zalveroNoDataLayout. It declares no
 * variables.
 */
public abstract class PartialZalveroNoDataLayoutBinding extends ViewDataBinding {
  /**
   * This is the binding's root view itself, because the subclass fills it from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final RelativeLayout zalveroNoDataLayout;

  protected PartialZalveroNoDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout zalveroNoDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zalveroNoDataLayout = zalveroNoDataLayout;
  }

  @NonNull
  public static PartialZalveroNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialZalveroNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to root.
    return ViewDataBinding.<PartialZalveroNoDataLayoutBinding>inflateInternal(inflater, R.layout.partial_zalvero_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartialZalveroNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialZalveroNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<PartialZalveroNoDataLayoutBinding>inflateInternal(inflater, R.layout.partial_zalvero_no_data_layout, null, false, component);
  }

  public static PartialZalveroNoDataLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the overload below performs the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialZalveroNoDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a partial_zalvero_no_data_layout layout for this cast to hold.
    return (PartialZalveroNoDataLayoutBinding)bind(component, view, R.layout.partial_zalvero_no_data_layout);
  }
}
