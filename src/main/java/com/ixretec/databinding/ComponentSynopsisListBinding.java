/*
 * Holds typed references to the views of the synopsis list layout and a bindable
 * ListSynopsesComponent view model, and offers static factories that inflate that layout or attach
 * to a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.component_synopsis_list. The concrete
 * subclass fills the view fields through the protected constructor and implements setVm, which is
 * what schedules a rebind.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.ListSynopsesComponent;

public abstract class ComponentSynopsisListBinding extends ViewDataBinding {


  @NonNull
  public final Button createSynopsis;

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
  public final TextView noConnectTitle;

  @NonNull
  public final Button refresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written only through the subclass's setVm; getVm returns it as stored, so it stays null until
   * a view model is set.
   */
  @Bindable
  protected ListSynopsesComponent mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are stored as given.
   */
  protected ComponentSynopsisListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button createSynopsis, ImageView emptyIcon, TextView emptyMessage, RecyclerView list,
      ImageView noConnectIcon, TextView noConnectMessage, TextView noConnectTitle,
      Button refresh, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createSynopsis = createSynopsis;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.noConnectIcon = noConnectIcon;
    this.noConnectMessage = noConnectMessage;
    this.noConnectTitle = noConnectTitle;
    this.refresh = refresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store vm in mVm and mark the bindings dirty, so that the next
   * executeBindings pushes the model's values into the views.
   */
  public abstract void setVm(@Nullable ListSynopsesComponent vm);

  @Nullable
  public ListSynopsesComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentSynopsisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSynopsisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding type registered for this layout
    // resource.
    return (ComponentSynopsisListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_synopsis_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentSynopsisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSynopsisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to a view group.
    return (ComponentSynopsisListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_synopsis_list, null, false, bindingComponent);
  }

  public static ComponentSynopsisListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSynopsisListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from component_synopsis_list; the cast relies on the binding created for
    // that layout.
    return (ComponentSynopsisListBinding)bind(bindingComponent, view, R.layout.component_synopsis_list);
  }
}
