/*
 * Binds the instance list item layout, with drag handle, image, name and selection mark, to an
 * InstanceItem view model held in mVm. Subclasses supply setVm, and the static factories inflate
 * or bind the item_instance layout with the default component when the caller gives none.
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

import ru.zalvero.ng.engine.component.saas.InstanceItem;

public abstract class ItemInstanceBinding extends ViewDataBinding {
  /**
   * Each view field below is filled from the slot the concrete constructor maps for that view.
   */
  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView eventSelected;

  @Bindable
  protected InstanceItem mVm;

  protected ItemInstanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragIcon, ImageView eventImage, TextView eventName, ImageView eventSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragIcon = dragIcon;
    this.eventImage = eventImage;
    this.eventName = eventName;
    this.eventSelected = eventSelected;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable InstanceItem vm);

  @Nullable
  public InstanceItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_instance and returns its concrete binding, and attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ItemInstanceBinding>inflateInternal(inflater, R.layout.item_instance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemInstanceBinding>inflateInternal(inflater, R.layout.item_instance, null, false, component);
  }

  public static ItemInstanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_instance.
    return (ItemInstanceBinding)bind(component, view, R.layout.item_instance);
  }
}
