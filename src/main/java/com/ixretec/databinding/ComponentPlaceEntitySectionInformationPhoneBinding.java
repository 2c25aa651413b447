/*
 * Declares the phone-entry binding: it holds the description and number text views and offers
 * static inflate and bind factories for the phone layout resource. The overloads without a
 * component pass the default binding component to the deprecated overloads, which do the inflating
 * or binding.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

/**
 * Subclasses fill both view fields once, in the constructor; both fields are final and marked
 * non-null.
 */
public abstract class ComponentPlaceEntitySectionInformationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneDescription;

  @NonNull
  public final TextView phoneNumber;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * passes 0.
   */
  protected ComponentPlaceEntitySectionInformationPhoneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView phoneDescription, TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneDescription = phoneDescription;
    this.phoneNumber = phoneNumber;
  }

  /**
   * Inflates with root and the given attach flag; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ComponentPlaceEntitySectionInformationPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPlaceEntitySectionInformationPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPlaceEntitySectionInformationPhoneBinding>inflateInternal(inflater, R.layout.component_place_entity_section_information_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPlaceEntitySectionInformationPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPlaceEntitySectionInformationPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ComponentPlaceEntitySectionInformationPhoneBinding>inflateInternal(inflater, R.layout.component_place_entity_section_information_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ComponentPlaceEntitySectionInformationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPlaceEntitySectionInformationPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by the phone layout id and casts the result to this type.
    return (ComponentPlaceEntitySectionInformationPhoneBinding)bind(component, view, R.layout.component_place_entity_section_information_phone);
  }
}
