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

import ru.zalvero.ui.adapter.main.EmptyDataMainInfoVh;

/**
 * Binding for item_main_empty_data_info. It exposes emptyMessage and holds a vm that only the
 * subclass's setVm writes.
 */
public abstract class ItemMainEmptyDataInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  /**
   * Backing field for getVm. Subclasses assign it in setVm.
   */
  @Bindable
  protected EmptyDataMainInfoVh mVm;

  protected ItemMainEmptyDataInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
  }

  /**
   * setVariable routes variable id 6 here.
   */
  public abstract void setVm(@Nullable EmptyDataMainInfoVh vm);

  @Nullable
  public EmptyDataMainInfoVh getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMainEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} (without DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ItemMainEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainEmptyDataInfoBinding>inflateInternal(inflater, R.layout.item_main_empty_data_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} (without DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ItemMainEmptyDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ItemMainEmptyDataInfoBinding>inflateInternal(inflater, R.layout.item_main_empty_data_info, null, false, component);
  }

  public static ItemMainEmptyDataInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} (without DataBindingComponent) instead.
   */
  @Deprecated
  public static ItemMainEmptyDataInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an item_main_empty_data_info inflation. The result is cast to
    // this type.
    return (ItemMainEmptyDataInfoBinding)bind(component, view, R.layout.item_main_empty_data_info);
  }
}
