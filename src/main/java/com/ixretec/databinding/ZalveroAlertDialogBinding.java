package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.feature.alertwindow.ZalveroAlertWindow;

/**
 * Binding for the zalvero_alert_dialog layout. It holds the card, icon, message, ok button and
 * title views, plus a ZalveroAlertWindow as vm. The view fields are set once in the constructor.
 */
public abstract class ZalveroAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  @Bindable
  protected ZalveroAlertWindow mVm;

  protected ZalveroAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView body, ImageView icon, TextView message, Button ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.icon = icon;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  /**
   * Implemented by the subclass. The stored value is read back through getVm.
   */
  public abstract void setVm(@Nullable ZalveroAlertWindow vm);

  @Nullable
  public ZalveroAlertWindow getVm() {
    return mVm;
  }

  @NonNull
  public static ZalveroAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} with an appropriate {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static ZalveroAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout resource produces a binding of this type.
    return (ZalveroAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvero_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ZalveroAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)} with an appropriate {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static ZalveroAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root view.
    return (ZalveroAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvero_alert_dialog, null, false, component);
  }

  public static ZalveroAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} with an appropriate {@link DataBindingComponent}
   */
  @Deprecated
  public static ZalveroAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from zalvero_alert_dialog. Any other layout fails the cast.
    return (ZalveroAlertDialogBinding)bind(component, view, R.layout.zalvero_alert_dialog);
  }
}
