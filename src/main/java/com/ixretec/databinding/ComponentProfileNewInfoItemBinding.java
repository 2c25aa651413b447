/*
 * Exposes one label/value row of the component_profile_new_info_item layout as two TextViews,
 * along with a nullable label string. Callers get an instance from inflate or bind and set the
 * label through setLabelField, which a concrete subclass implements. No variable in this class
 * feeds the value view, so its text has to be set through the field by whoever holds the binding.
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
import android.widget.TextView;

import com.ixretec.R;

public abstract class ComponentProfileNewInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Last string passed to setLabelField, or null until then.
   */
  @Bindable
  protected String mLabelField;

  protected ComponentProfileNewInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  public abstract void setLabelField(@Nullable String labelField);

  @Nullable
  public String getLabelField() {
    return mLabelField;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only
   * takes root's layout parameters.
   */
  @NonNull
  public static ComponentProfileNewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProfileNewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentProfileNewInfoItemBinding)ViewDataBinding.<ComponentProfileNewInfoItemBinding>inflateInternal(inflater, R.layout.component_profile_new_info_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is returned detached.
   */
  @NonNull
  public static ComponentProfileNewInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProfileNewInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ComponentProfileNewInfoItemBinding)ViewDataBinding.<ComponentProfileNewInfoItemBinding>inflateInternal(inflater, R.layout.component_profile_new_info_item, null, false, component);
  }

  /**
   * The view must be the root of a component_profile_new_info_item layout.
   */
  public static ComponentProfileNewInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileNewInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentProfileNewInfoItemBinding)bind(component, view, R.layout.component_profile_new_info_item);
  }
}
