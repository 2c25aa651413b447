/*
 * Base type for the current-events layout binding: it holds the layout's five views as public
 * final fields and the CurrentEventsVm in mVm. setVm is left to the concrete subclass so it can
 * mark dirty state and request a rebind. The static inflate and bind methods create or attach a
 * binding for R.layout.view_current_events, and the overloads without a component pass the default
 * one from DataBindingUtil.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsVm;

public abstract class ViewCurrentEventsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout componentListNoDataContainer;

  @NonNull
  public final ImageView componentListNoDataRefresh;

  @NonNull
  public final TextView componentListNoDataText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * Read through getVm; written by the subclass's setVm, which also triggers the rebind.
   */
  @Bindable
  protected CurrentEventsVm mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from its bindings array.
   */
  protected ViewCurrentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout componentListNoDataContainer, ImageView componentListNoDataRefresh,
      TextView componentListNoDataText, RecyclerView list, SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentListNoDataContainer = componentListNoDataContainer;
    this.componentListNoDataRefresh = componentListNoDataRefresh;
    this.componentListNoDataText = componentListNoDataText;
    this.list = list;
    this.refresher = refresher;
  }

  public abstract void setVm(@Nullable CurrentEventsVm vm);

  @Nullable
  public CurrentEventsVm getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCurrentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCurrentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewCurrentEventsBinding)inflateInternal(inflater, R.layout.view_current_events, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCurrentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCurrentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return (ViewCurrentEventsBinding)inflateInternal(inflater, R.layout.view_current_events, null, false, bindingComponent);
  }

  public static ViewCurrentEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrentEventsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewCurrentEventsBinding)bind(bindingComponent, view, R.layout.view_current_events);
  }
}
