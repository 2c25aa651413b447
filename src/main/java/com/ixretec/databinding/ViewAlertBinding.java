/*
 * Declares the binding for the view_alert layout: it exposes the action arrow, close and icon
 * images, the message text and an AlertVh model. Its static factories inflate or bind
 * R.layout.view_alert through the data binding library. The overloads without a component pass
 * DataBindingUtil's default one to the fuller version, which casts the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.feature.alert.item.AlertVh;

public abstract class ViewAlertBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setVm and handed back unchanged by getVm. It is null until set.
   */
  @Bindable
  protected AlertVh mVm;

  @NonNull
  public final ImageView actionArrow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Parameters are in alphabetical order, not the slot order the subclass reads them in. The
   * subclass maps each slot to the right argument.
   */
  protected ViewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionArrow, ImageView close, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArrow = actionArrow;
    this.close = close;
    this.icon = icon;
    this.message = message;
  }

  public abstract void setVm(@Nullable AlertVh vm);

  @Nullable
  public AlertVh getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates view_alert under root, attaching only when attachToRoot is true and root is
    // non-null.
    return (ViewAlertBinding)ViewDataBinding.<ViewAlertBinding>inflateInternal(inflater, R.layout.view_alert, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, leaving the root view for the caller to add to a container.
    return (ViewAlertBinding)ViewDataBinding.<ViewAlertBinding>inflateInternal(inflater, R.layout.view_alert, null, false, _bindingComponent);
  }

  public static ViewAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an existing view_alert view instead of inflating one. The cast expects that layout.
    return (ViewAlertBinding)bind(_bindingComponent, view, R.layout.view_alert);
  }
}
