/*
 * Declares the binding for the settings layout. Its constructor receives views that have already
 * been found: three SwitchCompat toggles, the guide and logout TextViews, and the language
 * selector with its label and value. It keeps them as public final fields for callers. It holds
 * one bindable variable, a SettingsComponent vm, whose setter is abstract. Static inflate and bind
 * factories resolve to R.layout.component_settings, with the default binding component or a given
 * one.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public abstract class ComponentSettingsBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.SwitchCompat componentSettingsEventNotificationsSwitch;
  @NonNull
  public final android.support.v7.widget.SwitchCompat componentSettingsEventToCalendarSwitch;
  @NonNull
  public final android.support.v7.widget.SwitchCompat componentSettingsServerPushSwitch;
  @NonNull
  public final android.widget.TextView guideBtn;
  @NonNull
  public final android.widget.TextView languageLabel;
  @NonNull
  public final android.support.constraint.ConstraintLayout languageSelector;
  @NonNull
  public final android.widget.TextView languageValue;
  @NonNull
  public final android.widget.TextView logoutBtn;
  // variables
  @Bindable
  protected ru.zalvero.ng.engine.component.core.settings.SettingsComponent mVm;

  /**
   * Views arrive in the same order as the fields; _localFieldCount is passed to the base class as
   * the number of observable slots.
   */
  protected ComponentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.v7.widget.SwitchCompat componentSettingsEventNotificationsSwitch
    , android.support.v7.widget.SwitchCompat componentSettingsEventToCalendarSwitch
    , android.support.v7.widget.SwitchCompat componentSettingsServerPushSwitch
    , android.widget.TextView guideBtn
    , android.widget.TextView languageLabel
    , android.support.constraint.ConstraintLayout languageSelector
    , android.widget.TextView languageValue
    , android.widget.TextView logoutBtn
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentSettingsEventNotificationsSwitch = componentSettingsEventNotificationsSwitch;
    this.componentSettingsEventToCalendarSwitch = componentSettingsEventToCalendarSwitch;
    this.componentSettingsServerPushSwitch = componentSettingsServerPushSwitch;
    this.guideBtn = guideBtn;
    this.languageLabel = languageLabel;
    this.languageSelector = languageSelector;
    this.languageValue = languageValue;
    this.logoutBtn = logoutBtn;
  }
  /**
   * How a new vm reaches the views is left to the concrete subclass; getVm returns the stored
   * value, which is null until one is set.
   */
  public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.core.settings.SettingsComponent Vm);
  @Nullable
  public ru.zalvero.ng.engine.component.core.settings.SettingsComponent getVm() {
    return mVm;
  }
  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ComponentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ComponentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ComponentSettingsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_settings, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ComponentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ComponentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return (ComponentSettingsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_settings, null, false, bindingComponent);
  }
  public static ComponentSettingsBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ComponentSettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Attaches a binding to an already inflated view; the cast requires that view to come from the
    // settings layout.
    return (ComponentSettingsBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.component_settings);
  }
}
