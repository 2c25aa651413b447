package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.AddNewEducationItem;

/**
 * Binding for item_my_profile_add_new_education. It exposes no views, only the AddNewEducationItem
 * vm.
 */
public abstract class ItemMyProfileAddNewEducationBinding extends ViewDataBinding {
  /**
   * Backing field for getVm. Only the subclass's setVm writes it.
   */
  @Bindable
  protected AddNewEducationItem mVm;

  protected ItemMyProfileAddNewEducationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item for the layout's expressions.
   */
  public abstract void setVm(@Nullable AddNewEducationItem vm);

  @Nullable
  public AddNewEducationItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMyProfileAddNewEducationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMyProfileAddNewEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyProfileAddNewEducationBinding>inflateInternal(inflater, R.layout.item_my_profile_add_new_education, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyProfileAddNewEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} (without DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ItemMyProfileAddNewEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemMyProfileAddNewEducationBinding>inflateInternal(inflater, R.layout.item_my_profile_add_new_education, null, false, component);
  }

  public static ItemMyProfileAddNewEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} (without DataBindingComponent) instead.
   */
  @Deprecated
  public static ItemMyProfileAddNewEducationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an item_my_profile_add_new_education inflation. The result is
    // cast to this type.
    return (ItemMyProfileAddNewEducationBinding)bind(component, view, R.layout.item_my_profile_add_new_education);
  }
}
