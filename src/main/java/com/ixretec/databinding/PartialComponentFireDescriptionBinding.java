/*
 * Declares the data binding type for the fire description layout. The static inflate and bind
 * helpers tie R.layout.partial_component_fire_description to this class. The bindable fields
 * mAmount, mIcon and mText hold the values to show, and the three final view fields let callers
 * reach the amount text, the icon image and the description text. Getters read the fields and
 * setters are abstract, leaving dirty tracking and rebinding to the subclass.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

public abstract class PartialComponentFireDescriptionBinding extends ViewDataBinding {
  @NonNull
  public static PartialComponentFireDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialComponentFireDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on this layout resource producing a binding of this type.
    return (PartialComponentFireDescriptionBinding)inflateInternal(inflater, R.layout.partial_component_fire_description, root, attachToParent, component);
  }

  @NonNull
  public static PartialComponentFireDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialComponentFireDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return (PartialComponentFireDescriptionBinding)inflateInternal(inflater, R.layout.partial_component_fire_description, null, false, component);
  }

  public static PartialComponentFireDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialComponentFireDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from partial_component_fire_description for the cast to hold.
    return (PartialComponentFireDescriptionBinding)bind(component, view, R.layout.partial_component_fire_description);
  }

  /**
   * Kept as a String, so any formatting of the amount happens before setAmount is called.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Abstract so the subclass can flag the change and rebind fireImage.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  /**
   * Final view fields are set once in the constructor from the mapped layout views.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fireAmount;

  @NonNull
  public final ImageView fireImage;

  /**
   * The parameter order is description, fireAmount, fireImage; the subclass must pass the mapped
   * views in this order.
   */
  protected PartialComponentFireDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView fireAmount, ImageView fireImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.fireAmount = fireAmount;
    this.fireImage = fireImage;
  }
}
