/*
 * Gives typed inflate and bind helpers for the divider layout, which has no variables. Each path
 * passes R.layout.popup_divider to the library, and the library's mapper returns
 * PopupDividerBindingImpl only when the root view's tag matches.
 */
package biz.i20.bottomsheetdialogmenu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.bottomsheetdialogmenu.R;

public abstract class PopupDividerBinding extends ViewDataBinding {
  /**
   * Takes no view references, since the divider has nothing to bind.
   */
  protected PopupDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDividerBinding>inflateInternal(inflater, R.layout.popup_divider, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the three-argument form inflates against a
    // container.
    return ViewDataBinding.<PopupDividerBinding>inflateInternal(inflater, R.layout.popup_divider, null, false, component);
  }

  public static PopupDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not the divider's makes the mapper throw IllegalArgumentException.
    return (PopupDividerBinding)bind(component, view, R.layout.popup_divider);
  }
}
