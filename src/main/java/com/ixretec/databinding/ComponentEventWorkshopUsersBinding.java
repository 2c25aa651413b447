/*
 * Declares the typed Android data binding handle for the component_event_workshop_users layout. It
 * exposes the add, groups and title views as final fields and holds the UsersPart view model in
 * mVm. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * the same layout id, and DataBindingUtil's default component is filled in when the caller gives
 * none. The concrete subclass supplies setVm and the rebind logic, while this abstract type only
 * stores the views and gives read access to the model.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.eventworkshop.part.users.UsersPart;

public abstract class ComponentEventWorkshopUsersBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout groups;

  @NonNull
  public final TextView title;

  @Bindable
  protected UsersPart mVm;

  /**
   * The views arrive already located, so the constructor only stores them; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ComponentEventWorkshopUsersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView add, LinearLayout groups, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.groups = groups;
    this.title = title;
  }

  public abstract void setVm(@Nullable UsersPart vm);

  @Nullable
  public UsersPart getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static ComponentEventWorkshopUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentEventWorkshopUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentEventWorkshopUsersBinding>inflateInternal(inflater, R.layout.component_event_workshop_users, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEventWorkshopUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentEventWorkshopUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentEventWorkshopUsersBinding>inflateInternal(inflater, R.layout.component_event_workshop_users, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ComponentEventWorkshopUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEventWorkshopUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentEventWorkshopUsersBinding)bind(component, view, R.layout.component_event_workshop_users);
  }
}
