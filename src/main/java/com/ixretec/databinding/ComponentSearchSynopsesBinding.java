/*
 * Declares typed references and inflate and bind entry points for the component_search_synopses
 * layout. The layout holds a swipe-to-refresh container around a list, plus search, empty-state
 * and no-connection views. The eleven view fields are assigned once in the constructor, and
 * updating the SynopsesSearchComponent vm is left to a subclass through the abstract setVm. The
 * overloads that take no component pass DataBindingUtil's default component to the ones that take
 * one. Those go through ViewDataBinding and cast the result to this type.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.SynopsesSearchComponent;

public abstract class ComponentSearchSynopsesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView noConnectIcon;

  @NonNull
  public final TextView noConnectMessage;

  @NonNull
  public final Button refresh;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchSubstrate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set by the subclass's setVm and read back by getVm; it may be null.
   */
  @Bindable
  protected SynopsesSearchComponent mVm;

  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * goes to ViewDataBinding as the number of watched observables.
   */
  protected ComponentSearchSynopsesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView emptyIcon, TextView emptyMessage,
      RecyclerView list, ImageView noConnectIcon, TextView noConnectMessage, Button refresh,
      EditText search, ImageView searchIcon, View searchSubstrate,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.noConnectIcon = noConnectIcon;
    this.noConnectMessage = noConnectMessage;
    this.refresh = refresh;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchSubstrate = searchSubstrate;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable SynopsesSearchComponent vm);

  @Nullable
  public SynopsesSearchComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentSearchSynopsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSearchSynopsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates component_search_synopses; attachToRoot decides whether the new root view is added
    // to root.
    return (ComponentSearchSynopsesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_search_synopses, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentSearchSynopsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSearchSynopsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false inflates without a parent, so the caller must attach the root view.
    return (ComponentSearchSynopsesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_search_synopses, null, false, bindingComponent);
  }

  public static ComponentSearchSynopsesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSearchSynopsesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from component_search_synopses for the result to cast to this type.
    return (ComponentSearchSynopsesBinding)bind(bindingComponent, view, R.layout.component_search_synopses);
  }
}
