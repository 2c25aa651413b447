/*
 * Declares the view handles and the single bindable MyProfileComponent for the my-profile layout,
 * plus factories that inflate that layout or attach to an existing view. The overloads without a
 * component use DataBindingUtil's default component. They forward to the deprecated Object-typed
 * overloads, which pass the layout resource to inflateInternal or bind and cast the result to this
 * type. The abstract setVm leaves update scheduling to a subclass, while getVm returns the stored
 * field.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.MyProfileComponent;

public abstract class ComponentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final View borderBtn;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass setter and null until it is set.
   */
  @Bindable
  protected MyProfileComponent mVm;

  /**
   * The three views come from the subclass's mapped array in this order: border view, create
   * button, list.
   */
  protected ComponentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderBtn, Button btnCreate, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBtn = borderBtn;
    this.btnCreate = btnCreate;
    this.list = list;
  }

  public abstract void setVm(@Nullable MyProfileComponent vm);

  @Nullable
  public MyProfileComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent and no attachment.
    return (ComponentMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_my_profile, null, false, component);
  }

  public static ComponentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ComponentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating one. The cast relies on the view belonging to
    // this layout.
    return (ComponentMyProfileBinding)bind(component, view, R.layout.component_my_profile);
  }
}
