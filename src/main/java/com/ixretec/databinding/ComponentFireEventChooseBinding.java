/*
 * Declares the bindable vm field and the factory methods for the component_fire_event_choose
 * layout, which exposes no views as fields. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding. ComponentFireEventChooseBindingImpl implements setVm and writes mVm for getVm
 * to return.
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

import ru.zalvero.ng.engine.component.fire.FireEventAcceptRejectComponent;

public abstract class ComponentFireEventChooseBinding extends ViewDataBinding {
  @Bindable
  protected FireEventAcceptRejectComponent mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots;
   * ComponentFireEventChooseBindingImpl passes 0.
   */
  protected ComponentFireEventChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FireEventAcceptRejectComponent vm);

  @Nullable
  public FireEventAcceptRejectComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentFireEventChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFireEventChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFireEventChooseBinding>inflateInternal(inflater, R.layout.component_fire_event_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFireEventChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFireEventChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated views have no parent.
    return ViewDataBinding.<ComponentFireEventChooseBinding>inflateInternal(inflater, R.layout.component_fire_event_choose, null, false, component);
  }

  /**
   * Binds an already inflated view against this layout id, using the default component.
   */
  public static ComponentFireEventChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFireEventChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentFireEventChooseBinding)bind(component, view, R.layout.component_fire_event_choose);
  }
}
