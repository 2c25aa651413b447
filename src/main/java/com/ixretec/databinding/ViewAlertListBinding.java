/*
 * Declares the typed binding for the alert list layout. It keeps a reference to the layout's
 * single OverlayRecyclerView and to the bound AlertVm, and leaves setVm to a concrete subclass,
 * which schedules the rebind. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.view_alert_list. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.ixretec.R;

import ru.zalvero.feature.alert.AlertVm;
import ru.zalvero.ui.widget.OverlayRecyclerView;

public abstract class ViewAlertListBinding extends ViewDataBinding {
  @NonNull
  public final OverlayRecyclerView list;

  /**
   * Read by the subclass when it rebinds. getVm returns it as last set, so it is null until setVm
   * runs.
   */
  @Bindable
  protected AlertVm mVm;

  protected ViewAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverlayRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setVm(@Nullable AlertVm vm);

  @Nullable
  public AlertVm getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAlertListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return (ViewAlertListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_alert_list, null, false, component);
  }

  public static ViewAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewAlertListBinding)bind(component, view, R.layout.view_alert_list);
  }
}
