/*
 * Holds typed references to the five views of the component_push_workshop_additional_option layout
 * and to the PushWorkshopAdditionalOptionVm bound as vm. The views are an arrow image, a divider,
 * an icon image, and title and value text views. The shorter inflate overloads forward
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id and either attach the result under a parent
 * or return a detached root. bind attaches to a view already inflated from the layout. A subclass
 * supplies setVm and the mapping from vm state to views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushworkshop.option.PushWorkshopAdditionalOptionVm;

public abstract class ComponentPushWorkshopAdditionalOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Only the subclass's setVm assigns this field, so getVm returns null before a vm has been set.
   */
  @Bindable
  protected PushWorkshopAdditionalOptionVm mVm;

  /**
   * divider is typed as a plain View, so the layout may use any view class in that slot.
   */
  protected ComponentPushWorkshopAdditionalOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, View divider, ImageView icon, TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  public abstract void setVm(@Nullable PushWorkshopAdditionalOptionVm vm);

  @Nullable
  public PushWorkshopAdditionalOptionVm getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentPushWorkshopAdditionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopAdditionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPushWorkshopAdditionalOptionBinding>inflateInternal(inflater, R.layout.component_push_workshop_additional_option, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPushWorkshopAdditionalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopAdditionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<ComponentPushWorkshopAdditionalOptionBinding>inflateInternal(inflater, R.layout.component_push_workshop_additional_option, null, false, component);
  }

  public static ComponentPushWorkshopAdditionalOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPushWorkshopAdditionalOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the base bind result is cast to this type.
    return (ComponentPushWorkshopAdditionalOptionBinding)bind(component, view, R.layout.component_push_workshop_additional_option);
  }
}
