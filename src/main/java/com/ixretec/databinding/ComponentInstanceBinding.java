/*
 * Abstract binding for the component_instance layout: it holds typed references to the layout's
 * views and a bindable InstanceComponent slot. Subclasses resolve the views and pass them through
 * the constructor. The static inflate and bind overloads all end in ViewDataBinding with the
 * component_instance layout id, so the object they return is whatever concrete binding the library
 * maps to that layout. Callers then hand it a vm through setVm, and the subclass decides how that
 * vm reaches the views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.saas.InstanceComponent;

/**
 * Each public final view field is assigned once in the constructor and is never reassigned, so
 * callers can hold on to these references for the life of the binding.
 */
public abstract class ComponentInstanceBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView instanceTitle;

  @NonNull
  public final TextView labelDateEnd;

  @NonNull
  public final TextView labelDateStart;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView location;

  @NonNull
  public final ScrollView scrollableArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final View titleSubstrate;

  /**
   * The current vm is written only by the subclass's setVm and read back through getVm. It may be
   * null, both before any vm is set and after one is cleared.
   */
  @Bindable
  protected InstanceComponent mVm;

  /**
   * _localFieldCount sizes the ViewDataBinding table of observable-field listeners, so it must
   * equal the number of registration slots the subclass uses. The view arguments arrive already
   * cast and looked up by the subclass.
   */
  protected ComponentInstanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptBtn, TextView dateEnd, TextView dateStart, ImageView headerImage,
      TextView instanceTitle, TextView labelDateEnd, TextView labelDateStart,
      TextView labelLocation, TextView location, ScrollView scrollableArea, TextView title,
      TextView titleDate, View titleSubstrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.headerImage = headerImage;
    this.instanceTitle = instanceTitle;
    this.labelDateEnd = labelDateEnd;
    this.labelDateStart = labelDateStart;
    this.labelLocation = labelLocation;
    this.location = location;
    this.scrollableArea = scrollableArea;
    this.title = title;
    this.titleDate = titleDate;
    this.titleSubstrate = titleSubstrate;
  }

  /**
   * Kept abstract so each subclass chooses whether storing a vm also marks fields dirty and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable InstanceComponent vm);

  @Nullable
  public InstanceComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root when attachToRoot is true. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ComponentInstanceBinding>inflateInternal(inflater, R.layout.component_instance, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters
    // applied.
    return ViewDataBinding.<ComponentInstanceBinding>inflateInternal(inflater, R.layout.component_instance, null, false, component);
  }

  public static ComponentInstanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentInstanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, then casts the result, which is only
    // valid when view was inflated from component_instance.
    return (ComponentInstanceBinding)bind(component, view, R.layout.component_instance);
  }
}
