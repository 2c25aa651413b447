/*
 * Abstract binding for the component_list_channel layout. It exposes a DialogsList inside a
 * SwipeRefreshLayout, plus the no-data container, refresh icon and text, and holds a bindable
 * ChannelListComponent. A subclass resolves the views and passes them to the constructor. The
 * static inflate and bind overloads all route to ViewDataBinding with the component_list_channel
 * layout id, which picks the concrete class.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.stfalcon.chatkit.dialogs.DialogsList;

import ru.zalvero.ng.engine.component.channel.ChannelListComponent;

/**
 * Each view field is public, final and set only in the constructor.
 */
public abstract class ComponentListChannelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout componentListNoDataContainer;

  @NonNull
  public final ImageView componentListNoDataRefresh;

  @NonNull
  public final TextView componentListNoDataText;

  @NonNull
  public final DialogsList dialogList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the vm written by the subclass's setVm and returned by getVm. It is null until one is
   * supplied.
   */
  @Bindable
  protected ChannelListComponent mVm;

  /**
   * _localFieldCount sizes the ViewDataBinding listener table for observed fields and must match
   * the slots the subclass uses.
   */
  protected ComponentListChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout componentListNoDataContainer, ImageView componentListNoDataRefresh,
      TextView componentListNoDataText, DialogsList dialogList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentListNoDataContainer = componentListNoDataContainer;
    this.componentListNoDataRefresh = componentListNoDataRefresh;
    this.componentListNoDataText = componentListNoDataText;
    this.dialogList = dialogList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the subclass controls whether storing a vm schedules a rebind.
   */
  public abstract void setVm(@Nullable ChannelListComponent vm);

  @Nullable
  public ChannelListComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise a non-null root just gives layout
    // parameters.
    return ViewDataBinding.<ComponentListChannelBinding>inflateInternal(inflater, R.layout.component_list_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ComponentListChannelBinding>inflateInternal(inflater, R.layout.component_list_channel, null, false, component);
  }

  public static ComponentListChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentListChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from component_list_channel.
    return (ComponentListChannelBinding)bind(component, view, R.layout.component_list_channel);
  }
}
