/*
 * Declares the typed binding for the component_mediabox_list layout: public handles to its no-data
 * container, refresh icon, message text, list and swipe-refresh view, plus a bindable vm that
 * implementations set through setVm. Static inflate factories create the view tree and its binding
 * through inflateInternal, while bind wraps a view that already exists; overloads without a
 * binding component pass DataBindingUtil's default one.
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

import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListComponent;

public abstract class ComponentMediaboxListBinding extends ViewDataBinding {

  /**
   * Read through getVm; writes go through the implementation's setVm so it can mark the binding
   * dirty and schedule a rebind.
   */
  @Bindable
  protected MediaBoxListComponent mVm;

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

  protected ComponentMediaboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout componentListNoDataContainer, ImageView componentListNoDataRefresh,
      TextView componentListNoDataText, RecyclerView list, SwipeRefreshLayout refresher) {
    // _localFieldCount sets how many observables the base class can track; the implementation
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.componentListNoDataContainer = componentListNoDataContainer;
    this.componentListNoDataRefresh = componentListNoDataRefresh;
    this.componentListNoDataText = componentListNoDataText;
    this.list = list;
    this.refresher = refresher;
  }

  @Nullable
  public MediaBoxListComponent getVm() {
    return mVm;
  }

  /**
   * Implementations store the vm and decide which bindings it dirties.
   */
  public abstract void setVm(@Nullable MediaBoxListComponent vm);

  @NonNull
  public static ComponentMediaboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMediaboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflateInternal with this layout's id; the result is
    // cast to this binding type.
    return (ComponentMediaboxListBinding)inflateInternal(inflater, R.layout.component_mediabox_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentMediaboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMediaboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (ComponentMediaboxListBinding)inflateInternal(inflater, R.layout.component_mediabox_list, null, false, bindingComponent);
  }

  public static ComponentMediaboxListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMediaboxListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of creating one; the cast assumes the view was
    // inflated from component_mediabox_list.
    return (ComponentMediaboxListBinding)bind(bindingComponent, view, R.layout.component_mediabox_list);
  }
}
