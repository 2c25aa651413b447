/*
 * Exposes the views of the activity_base_with_drawer layout as public final fields, plus one
 * bindable ScreenActivity under vm. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_base_with_drawer and casts the
 * result to this type. Subclasses supply the found views through the constructor and must
 * implement setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixretec.R;

import ru.zalvero.ui.activity.screen.ScreenActivity;

public abstract class ActivityBaseWithDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityBaseContentFrame;

  @NonNull
  public final DrawerLayout activityBaseDrawer;

  @NonNull
  public final FrameLayout activityBaseDrawerFrame;

  @NonNull
  public final FrameLayout alertOverlay;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final RelativeLayout screenRoot;

  @NonNull
  public final FrameLayout shiftingArea;

  /**
   * mVm starts as null, and getVm returns null until a subclass's setVm stores a value.
   */
  @Bindable
  protected ScreenActivity mVm;

  /**
   * The seven views arrive already located by the subclass and are stored once. The fields are
   * final, so a binding never switches to other view instances.
   */
  protected ActivityBaseWithDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityBaseContentFrame, DrawerLayout activityBaseDrawer,
      FrameLayout activityBaseDrawerFrame, FrameLayout alertOverlay,
      BottomNavigationView bottomNavigationView, RelativeLayout screenRoot,
      FrameLayout shiftingArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBaseContentFrame = activityBaseContentFrame;
    this.activityBaseDrawer = activityBaseDrawer;
    this.activityBaseDrawerFrame = activityBaseDrawerFrame;
    this.alertOverlay = alertOverlay;
    this.bottomNavigationView = bottomNavigationView;
    this.screenRoot = screenRoot;
    this.shiftingArea = shiftingArea;
  }

  public abstract void setVm(@Nullable ScreenActivity vm);

  @Nullable
  public ScreenActivity getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBaseWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, together with the default component, to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} with an appropriate {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityBaseWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal produced the binding for this layout id.
    return (ActivityBaseWithDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_with_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWithDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)} with an appropriate {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityBaseWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout stays detached and the caller must
    // add its root view somewhere.
    return (ActivityBaseWithDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_with_drawer, null, false, component);
  }

  public static ActivityBaseWithDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} with an appropriate {@link DataBindingComponent}
   */
  @Deprecated
  public static ActivityBaseWithDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for this layout id on the given view, and the cast
    // expects that binding to be of this type.
    return (ActivityBaseWithDrawerBinding)bind(component, view, R.layout.activity_base_with_drawer);
  }
}
