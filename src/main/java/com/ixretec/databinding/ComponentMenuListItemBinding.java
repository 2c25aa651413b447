/*
 * Declares the typed view handles and bindable inputs for the menu list item layout, along with
 * the static entry points that create a binding for it. The inflate overloads without a component
 * argument fall back to DataBindingUtil's default component. They delegate to the deprecated
 * Object-typed overloads, which pass the layout resource to inflateInternal, and bind does the
 * same for a view that is already inflated. The setters are abstract, so a subclass decides how a
 * new value marks views for rebinding. The getters here just return the protected fields that
 * those setters write.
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
import android.widget.Space;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.menu.ListMenuComponent;
import ru.zalvero.ui.widget.TightTextView;

public abstract class ComponentMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView componentMenuListItemIcon;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView expander;

  @NonNull
  public final Space iconSpace;

  @NonNull
  public final View iconSubstrate;

  @NonNull
  public final TightTextView title;

  /**
   * Stored by the subclass setter. The getter returns whatever was last set, including null.
   */
  @Bindable
  protected View.OnClickListener mOnRootClickListener;

  @Bindable
  protected ListMenuComponent mVm;

  /**
   * As a primitive field it reads false until a setter call changes it.
   */
  @Bindable
  protected boolean mMessagesCountVisible;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for. The views arrive already cast from the subclass's mapped array, so their order
   * must match what the subclass passes.
   */
  protected ComponentMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView componentMenuListItemIcon, TextView counter, ImageView expander, Space iconSpace,
      View iconSubstrate, TightTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentMenuListItemIcon = componentMenuListItemIcon;
    this.counter = counter;
    this.expander = expander;
    this.iconSpace = iconSpace;
    this.iconSubstrate = iconSubstrate;
    this.title = title;
  }

  public abstract void setOnRootClickListener(@Nullable View.OnClickListener onRootClickListener);

  @Nullable
  public View.OnClickListener getOnRootClickListener() {
    return mOnRootClickListener;
  }

  public abstract void setVm(@Nullable ListMenuComponent vm);

  @Nullable
  public ListMenuComponent getVm() {
    return mVm;
  }

  public abstract void setMessagesCountVisible(boolean messagesCountVisible);

  public boolean getMessagesCountVisible() {
    return mMessagesCountVisible;
  }

  @NonNull
  public static ComponentMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component up front, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated tree; otherwise root only supplies
    // layout parameters. The cast holds only if this layout resource produces a binding of this
    // type.
    return (ComponentMenuListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy.
    return (ComponentMenuListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_list_item, null, false, component);
  }

  public static ComponentMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ComponentMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind, which ties the existing view to this layout's
    // binding instead of inflating a new tree.
    return (ComponentMenuListItemBinding)bind(component, view, R.layout.component_menu_list_item);
  }
}
