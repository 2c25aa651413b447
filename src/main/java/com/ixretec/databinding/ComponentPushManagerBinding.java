/*
 * Holds typed references to the three views of the component_push_manager layout, an add button, a
 * gap text view and a list, plus the PushManagerComponent bound as vm, and offers static ways to
 * obtain one. The shorter inflate overloads pass DataBindingUtil's default component to the
 * deprecated ones, which inflate R.layout.component_push_manager through
 * ViewDataBinding.inflateInternal, either under a parent or detached. bind wraps a view that was
 * already inflated from that layout. A concrete subclass implements setVm and turns vm state into
 * view updates.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushmanager.PushManagerComponent;

public abstract class ComponentPushManagerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final TextView gap;

  @NonNull
  public final RecyclerView list;

  /**
   * Only a subclass's setVm assigns this field, so getVm returns null until a vm has been set.
   */
  @Bindable
  protected PushManagerComponent mVm;

  /**
   * The view references are final and are handed in by the subclass after it has mapped the
   * layout; _localFieldCount tells ViewDataBinding how many observables the binding watches.
   */
  protected ComponentPushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, TextView gap, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.gap = gap;
    this.list = list;
  }

  public abstract void setVm(@Nullable PushManagerComponent vm);

  @Nullable
  public PushManagerComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPushManagerBinding>inflateInternal(inflater, R.layout.component_push_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPushManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root view that is not attached anywhere yet.
    return ViewDataBinding.<ComponentPushManagerBinding>inflateInternal(inflater, R.layout.component_push_manager, null, false, component);
  }

  public static ComponentPushManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPushManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of component_push_manager, because the result of the base bind is
    // cast to this type.
    return (ComponentPushManagerBinding)bind(component, view, R.layout.component_push_manager);
  }
}
