/*
 * Base binding type for partial_debug_switch, holding its SwitchCompat as switchButton and a
 * bindable SwitchDebugItem in mVm. The concrete subclass supplies setVm, and getVm reads the same
 * protected field. Static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads hand
 * R.layout.partial_debug_switch to ViewDataBinding and cast what comes back, so they are valid
 * only for that layout.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.debug.SwitchDebugItem;

public abstract class PartialDebugSwitchBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final SwitchCompat switchButton;
  /**
   * Protected so the subclass setter can write it; null until setVm runs.
   */
  @Bindable
  protected SwitchDebugItem mVm;

  protected PartialDebugSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }
  public abstract void setVm(@Nullable SwitchDebugItem Vm);
  @Nullable
  public SwitchDebugItem getVm() {
    return mVm;
  }

  @NonNull
  public static PartialDebugSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached; the caller places getRoot() itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PartialDebugSwitchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_debug_switch, null, false, bindingComponent);
  }

  @NonNull
  public static PartialDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing attachToRoot true adds the inflated view to root as part of this call.
    return (PartialDebugSwitchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_debug_switch, root, attachToRoot, bindingComponent);
  }

  public static PartialDebugSwitchBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialDebugSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view; the cast fails unless the view was inflated from
    // partial_debug_switch.
    return (PartialDebugSwitchBinding)bind(bindingComponent, view, R.layout.partial_debug_switch);
  }
}
