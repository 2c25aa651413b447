/*
 * Declares the data binding type for the event date-time field layout. The static inflate and bind
 * helpers tie R.layout.partial_component_event_date_time_field to this class. The bindable fields
 * mHint, mText and mOnClick hold the values to show, and layoutTimeEnd exposes the layout's
 * LinearLayout to callers. Getters read the fields; setters are abstract so the subclass can flag
 * the change and request a rebind.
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
import android.widget.LinearLayout;

import com.ixretec.R;

public abstract class PartialComponentEventDateTimeFieldBinding extends ViewDataBinding {
  @NonNull
  public static PartialComponentEventDateTimeFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component for callers that don't supply one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialComponentEventDateTimeFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on this layout resource producing a binding of this type.
    return (PartialComponentEventDateTimeFieldBinding)inflateInternal(inflater, R.layout.partial_component_event_date_time_field, root, attachToParent, component);
  }

  @NonNull
  public static PartialComponentEventDateTimeFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialComponentEventDateTimeFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return (PartialComponentEventDateTimeFieldBinding)inflateInternal(inflater, R.layout.partial_component_event_date_time_field, null, false, component);
  }

  public static PartialComponentEventDateTimeFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialComponentEventDateTimeFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be inflated from partial_component_event_date_time_field for the
    // cast to hold.
    return (PartialComponentEventDateTimeFieldBinding)bind(component, view, R.layout.partial_component_event_date_time_field);
  }

  @Bindable
  protected String mHint;

  /**
   * Holds the listener the subclass puts on layoutTimeEnd; null is allowed.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected String mText;

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Abstract so the subclass can set its dirty bit and rebind instead of only storing the
   * listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  /**
   * Final and set once by the constructor, so it always refers to the view mapped for this
   * binding.
   */
  @NonNull
  public final android.widget.LinearLayout layoutTimeEnd;

  /**
   * The subclass passes the mapped LinearLayout here, so layoutTimeEnd is set before any binding
   * runs.
   */
  protected PartialComponentEventDateTimeFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTimeEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTimeEnd = layoutTimeEnd;
  }
}
