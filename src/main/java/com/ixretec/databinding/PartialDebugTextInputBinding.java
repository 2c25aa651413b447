/*
 * Base binding type for partial_debug_text_input, exposing its TextInputEditText as input and two
 * bindable strings, mName and mCurrentValue. The concrete subclass implements both setters and
 * decides how each string reaches the views, while the getters here just return the stored fields,
 * which are null until set. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They delegate to deprecated overloads that inflate or bind
 * R.layout.partial_debug_text_input through ViewDataBinding and cast the result.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

public abstract class PartialDebugTextInputBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextInputEditText input;
  /**
   * Each string has its own abstract setter, so a subclass can refresh one view without touching
   * the other.
   */
  @Bindable
  protected String mName;
  @Bindable
  protected String mCurrentValue;

  protected PartialDebugTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }
  public abstract void setName(@Nullable String name);
  public abstract void setCurrentValue(@Nullable String currentValue);
  @Nullable
  public String getName() {
    return mName;
  }
  @Nullable
  public String getCurrentValue() {
    return mCurrentValue;
  }

  @NonNull
  public static PartialDebugTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot() to a parent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDebugTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PartialDebugTextInputBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_debug_text_input, null, false, bindingComponent);
  }

  @NonNull
  public static PartialDebugTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is inflated against root's layout params but not added to
    // it.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDebugTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PartialDebugTextInputBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_debug_text_input, root, attachToRoot, bindingComponent);
  }

  public static PartialDebugTextInputBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialDebugTextInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view; the cast holds only for a view inflated from
    // partial_debug_text_input.
    return (PartialDebugTextInputBinding)bind(bindingComponent, view, R.layout.partial_debug_text_input);
  }
}
