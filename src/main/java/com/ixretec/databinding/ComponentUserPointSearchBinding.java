/*
 * Declares the views of the component_user_point_search layout that a binding exposes, among them
 * the number entry field, the QR code image, the stats container and the progress frame, plus the
 * bindable mVm variable. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in the library's bind with the same id; the overloads
 * without a component pass DataBindingUtil's default component. setVm is abstract, so a concrete
 * subclass decides how setting the vm marks views for a rebind. Fields are final and set once in
 * the constructor.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent;

/**
 * Callers hold this type while a subclass implements setVm and the actual binding.
 */
public abstract class ComponentUserPointSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText componentUserPointNumberTv;

  @NonNull
  public final TextView componentUserPointSearchMyContacts;

  @NonNull
  public final TextView componentUserPointSearchOr;

  @NonNull
  public final ImageView componentUserPointSearchQrCode;

  @NonNull
  public final TextView componentUserPointSearchScanQr;

  @NonNull
  public final LinearLayout componentUserPointSearchStatsContainer;

  @NonNull
  public final TextView componentUserPointSearchYourNetworkingPoints;

  @NonNull
  public final TextView componentUserPointSearchYourNetworkingPointsValue;

  @NonNull
  public final TextView componentUserPointSearchYourNumber;

  @NonNull
  public final TextView componentUserPointSearchYourNumberValue;

  /**
   * Field named as in the layout id R.id.imageView4.
   */
  @NonNull
  public final ImageView imageView4;

  /**
   * The frame registered under R.id.progressRoot.
   */
  @NonNull
  public final FrameLayout progressRoot;

  /**
   * Written by the subclass's setVm and returned by getVm; null until a vm is set.
   */
  @Bindable
  protected UserPointSearchComponent mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; the
   * view arguments must arrive in the order listed here, since they are assigned by position.
   */
  protected ComponentUserPointSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText componentUserPointNumberTv,
      TextView componentUserPointSearchMyContacts, TextView componentUserPointSearchOr,
      ImageView componentUserPointSearchQrCode, TextView componentUserPointSearchScanQr,
      LinearLayout componentUserPointSearchStatsContainer,
      TextView componentUserPointSearchYourNetworkingPoints,
      TextView componentUserPointSearchYourNetworkingPointsValue,
      TextView componentUserPointSearchYourNumber, TextView componentUserPointSearchYourNumberValue,
      ImageView imageView4, FrameLayout progressRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentUserPointNumberTv = componentUserPointNumberTv;
    this.componentUserPointSearchMyContacts = componentUserPointSearchMyContacts;
    this.componentUserPointSearchOr = componentUserPointSearchOr;
    this.componentUserPointSearchQrCode = componentUserPointSearchQrCode;
    this.componentUserPointSearchScanQr = componentUserPointSearchScanQr;
    this.componentUserPointSearchStatsContainer = componentUserPointSearchStatsContainer;
    this.componentUserPointSearchYourNetworkingPoints = componentUserPointSearchYourNetworkingPoints;
    this.componentUserPointSearchYourNetworkingPointsValue = componentUserPointSearchYourNetworkingPointsValue;
    this.componentUserPointSearchYourNumber = componentUserPointSearchYourNumber;
    this.componentUserPointSearchYourNumberValue = componentUserPointSearchYourNumberValue;
    this.imageView4 = imageView4;
    this.progressRoot = progressRoot;
  }

  @Nullable
  public UserPointSearchComponent getVm() {
    return mVm;
  }

  /**
   * An implementation is expected to store the vm and schedule a rebind, as
   * ComponentUserPointAddBindingImpl does for its own layout.
   */
  public abstract void setVm(@Nullable UserPointSearchComponent vm);

  @NonNull
  public static ComponentUserPointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentUserPointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects component_user_point_search, and inflateInternal returns the binding
    // made for it.
    return ViewDataBinding.<ComponentUserPointSearchBinding>inflateInternal(inflater, R.layout.component_user_point_search, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentUserPointSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentUserPointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<ComponentUserPointSearchBinding>inflateInternal(inflater, R.layout.component_user_point_search, null, false, component);
  }

  public static ComponentUserPointSearchBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentUserPointSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from component_user_point_search.
    return (ComponentUserPointSearchBinding)bind(component, view, R.layout.component_user_point_search);
  }
}
