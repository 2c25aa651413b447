/*
 * Declares the typed views of the date layout: cancel and save buttons, a title, a "right now"
 * switch and an included date-option binding. It also holds the bindable vm and provides static
 * factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.component_push_workshop_date and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushworkshop.option.date.DateCustomizeFragment;

public abstract class ComponentPushWorkshopDateBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView mainTitle;

  @Bindable
  protected DateCustomizeFragment mVm;
  @NonNull
  public final ComponentPushWorkshopDateOptionBinding optionDateTime;

  @NonNull
  public final SwitchCompat rightNow;

  @NonNull
  public final Button save;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches. The view
   * arguments arrive already cast from the bindings array.
   */
  protected ComponentPushWorkshopDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView mainTitle, ComponentPushWorkshopDateOptionBinding optionDateTime,
      SwitchCompat rightNow, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.mainTitle = mainTitle;
    this.optionDateTime = optionDateTime;
    // Registers this binding as the container of the included binding, so the child's rebind
    // requests go through this binding.
    setContainedBinding(this.optionDateTime);
    this.rightNow = rightNow;
    this.save = save;
  }

  public abstract void setVm(@Nullable DateCustomizeFragment vm);

  @Nullable
  public DateCustomizeFragment getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentPushWorkshopDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ComponentPushWorkshopDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop_date, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentPushWorkshopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ComponentPushWorkshopDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop_date, root, attachToRoot, bindingComponent);
  }

  public static ComponentPushWorkshopDateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one. The view must come
    // from this layout, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPushWorkshopDateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ComponentPushWorkshopDateBinding)bind(bindingComponent, view, R.layout.component_push_workshop_date);
  }
}
