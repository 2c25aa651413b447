/*
 * Base binding type for the partial_screen_main_bottom_menu_item layout, with no bindable fields
 * and only static factories. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and pass it on. The deprecated overloads, which take the
 * component explicitly, hand the fixed layout id to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;

public abstract class PartialScreenMainBottomMenuItemBinding extends ViewDataBinding {
  protected PartialScreenMainBottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialScreenMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialScreenMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialScreenMainBottomMenuItemBinding>inflateInternal(inflater, R.layout.partial_screen_main_bottom_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartialScreenMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialScreenMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the item to its container.
    return ViewDataBinding.<PartialScreenMainBottomMenuItemBinding>inflateInternal(inflater, R.layout.partial_screen_main_bottom_menu_item, null, false, component);
  }

  public static PartialScreenMainBottomMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialScreenMainBottomMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must come from that layout for the binding to match.
    return (PartialScreenMainBottomMenuItemBinding)bind(component, view, R.layout.partial_screen_main_bottom_menu_item);
  }
}
