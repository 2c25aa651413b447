/*
 * Base binding type for partial_debug_button, holding its Button and a bindable ButtonDebugItem in
 * mVm. setVm is left to the concrete subclass, while getVm only reads the field, so what a new
 * item does to the view depends on that subclass. The static inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate or bind R.layout.partial_debug_button through ViewDataBinding
 * and cast the result.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixretec.R;

import ru.zalvero.debug.ButtonDebugItem;

public abstract class PartialDebugButtonBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button button;
  @Bindable
  protected ButtonDebugItem mVm;

  protected PartialDebugButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
  public abstract void setVm(@Nullable ButtonDebugItem Vm);
  @Nullable
  public ButtonDebugItem getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static PartialDebugButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PartialDebugButtonBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_debug_button, null, false, bindingComponent);
  }

  @NonNull
  public static PartialDebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PartialDebugButtonBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_debug_button, root, attachToRoot, bindingComponent);
  }

  public static PartialDebugButtonBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialDebugButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view already inflated from partial_debug_button; the cast holds only for that
    // layout.
    return (PartialDebugButtonBinding)bind(bindingComponent, view, R.layout.partial_debug_button);
  }
}
