/*
 * Abstract binding for the component_list layout. It exposes the list, the filter button and the
 * no-data views, and holds a bindable DCListComponent. A subclass resolves the views and supplies
 * them to the constructor. The static inflate and bind overloads all go through ViewDataBinding
 * with the component_list layout id, so the concrete subclass comes from the library's layout
 * mapping.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.core.DCListComponent;

/**
 * Each public view reference is final and set once in the constructor.
 */
public abstract class ComponentListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton componentListFilterButton;

  @NonNull
  public final RelativeLayout componentListNoDataContainer;

  @NonNull
  public final ImageView componentListNoDataRefresh;

  @NonNull
  public final TextView componentListNoDataText;

  @NonNull
  public final RecyclerView list;

  /**
   * Set through the subclass's setVm and read back through getVm. It is null until a vm is
   * supplied.
   */
  @Bindable
  protected DCListComponent mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable-field listener slots to allocate;
   * the subclass passes 0.
   */
  protected ComponentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton componentListFilterButton, RelativeLayout componentListNoDataContainer,
      ImageView componentListNoDataRefresh, TextView componentListNoDataText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentListFilterButton = componentListFilterButton;
    this.componentListNoDataContainer = componentListNoDataContainer;
    this.componentListNoDataRefresh = componentListNoDataRefresh;
    this.componentListNoDataText = componentListNoDataText;
    this.list = list;
  }

  /**
   * Abstract so the subclass decides whether a new vm also triggers rebinding.
   */
  public abstract void setVm(@Nullable DCListComponent vm);

  @Nullable
  public DCListComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the library's default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if non-null, only
    // provides layout parameters.
    return ViewDataBinding.<ComponentListBinding>inflateInternal(inflater, R.layout.component_list, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ComponentListBinding>inflateInternal(inflater, R.layout.component_list, null, false, component);
  }

  public static ComponentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from component_list, since the layout id chooses
    // the binding class.
    return (ComponentListBinding)bind(component, view, R.layout.component_list);
  }
}
