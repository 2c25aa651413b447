/*
 * Base binding type for the partial_fire_button_snackbar layout, with no bindable fields or
 * setters, only static factories. The inflate overloads without a component, and bind(View), fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding's inflateInternal or bind and return the result typed as this
 * class.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;

public abstract class PartialFireButtonSnackbarBinding extends ViewDataBinding {
  protected PartialFireButtonSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialFireButtonSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialFireButtonSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialFireButtonSnackbarBinding>inflateInternal(inflater, R.layout.partial_fire_button_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialFireButtonSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialFireButtonSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and its XML root
    // layout params take effect only once the caller adds it to a parent.
    return ViewDataBinding.<PartialFireButtonSnackbarBinding>inflateInternal(inflater, R.layout.partial_fire_button_snackbar, null, false, component);
  }

  /**
   * The layout id is fixed, so view must be the root of an inflated partial_fire_button_snackbar
   * layout.
   */
  public static PartialFireButtonSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialFireButtonSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialFireButtonSnackbarBinding)bind(component, view, R.layout.partial_fire_button_snackbar);
  }
}
