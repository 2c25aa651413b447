/*
 * Declares the profile activity-tab binding: the container frame and gap text view it exposes, a
 * bindable vm slot that getVm reads and subclasses write through setVm, and static factories for
 * the activity layout. The plain inflate and bind overloads pass the default binding component to
 * the deprecated overloads that do the work.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.activity.ProfileActivityFragment;

public abstract class ComponentProfileNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView gap;

  @Bindable
  protected ProfileActivityFragment mVm;

  /**
   * The base constructor receives the observed-field count; the concrete class passes 0.
   */
  protected ComponentProfileNewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView gap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gap = gap;
  }

  /**
   * Implemented by the subclass, which decides whether setting vm triggers a rebind.
   */
  public abstract void setVm(@Nullable ProfileActivityFragment vm);

  /**
   * Returns the last value stored through setVm, or null before any call.
   */
  @Nullable
  public ProfileActivityFragment getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; root may be null.
   */
  @NonNull
  public static ComponentProfileNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProfileNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentProfileNewActivityBinding>inflateInternal(inflater, R.layout.component_profile_new_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ComponentProfileNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProfileNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view gets no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<ComponentProfileNewActivityBinding>inflateInternal(inflater, R.layout.component_profile_new_activity, null, false, component);
  }

  /**
   * Binds an existing view of the activity layout instead of inflating a new one.
   */
  public static ComponentProfileNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileNewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to this type.
    return (ComponentProfileNewActivityBinding)bind(component, view, R.layout.component_profile_new_activity);
  }
}
