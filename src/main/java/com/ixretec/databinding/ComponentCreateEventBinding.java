/*
 * Exposes an event form's views: three included date-time field bindings (date, start and end),
 * two TextInputLayouts (theme and description) and a save button, plus a bindable
 * EventCreateComponent view model. The constructor registers each included binding with
 * setContainedBinding, which ties it to this parent binding; the text layouts and the button are
 * plain views. Static factories inflate the layout or bind to an existing view, and the overloads
 * without a component delegate to those taking DataBindingUtil's default component. A subclass
 * implements setVm, and getVm returns the protected field.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent;

public abstract class ComponentCreateEventBinding extends ViewDataBinding {
  @NonNull
  public final PartialComponentEventDateTimeFieldBinding date;

  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final PartialComponentEventDateTimeFieldBinding end;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final PartialComponentEventDateTimeFieldBinding start;

  @NonNull
  public final TextInputLayout theme;

  /**
   * Null until a subclass's setVm assigns it.
   */
  @Bindable
  protected EventCreateComponent mVm;

  protected ComponentCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialComponentEventDateTimeFieldBinding date, TextInputLayout description,
      PartialComponentEventDateTimeFieldBinding end, Button saveBtn,
      PartialComponentEventDateTimeFieldBinding start, TextInputLayout theme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    // Only the three included bindings are registered as contained; theme, description and saveBtn
    // are ordinary views.
    setContainedBinding(this.date);
    this.description = description;
    this.end = end;
    setContainedBinding(this.end);
    this.saveBtn = saveBtn;
    this.start = start;
    setContainedBinding(this.start);
    this.theme = theme;
  }

  public abstract void setVm(@Nullable EventCreateComponent vm);

  @Nullable
  public EventCreateComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated layout to root only when root is non-null.
    return ViewDataBinding.<ComponentCreateEventBinding>inflateInternal(inflater, R.layout.component_create_event, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ComponentCreateEventBinding>inflateInternal(inflater, R.layout.component_create_event, null, false, component);
  }

  public static ComponentCreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the component_create_event layout.
    return (ComponentCreateEventBinding)bind(component, view, R.layout.component_create_event);
  }
}
