/*
 * Declares the binding contract for the current-event item layout: nine bindable variables with
 * abstract setters and plain getters, plus final references to the layout's views, including the
 * binding of an included on-air layout. The static inflate and bind methods build an instance from
 * R.layout.item_current_event. The overloads without a component take the default one from
 * DataBindingUtil and delegate to the overloads that accept one. Subclasses implement the setters,
 * store values in the protected fields and update the views.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;

public abstract class ItemCurrentEventBinding extends ViewDataBinding {

  /**
   * Setters are abstract so the implementation can mark its own dirty bits. The protected fields
   * they write are what the getters below return.
   */
  public abstract void setEventProgress(int eventProgress);
  @Bindable
  protected int mEventProgress;

  public abstract void setName(@Nullable java.lang.String name);
  @Bindable
  protected java.lang.String mName;

  public abstract void setUserEntity(@Nullable EntityObject userEntity);
  @Bindable
  protected EntityObject mUserEntity;

  public abstract void setArrowVisible(boolean arrowVisible);
  @Bindable
  protected boolean mArrowVisible;

  public abstract void setEventEntity(@Nullable EntityObject eventEntity);
  @Bindable
  protected EntityObject mEventEntity;

  public abstract void setEventColor(int eventColor);
  @Bindable
  protected int mEventColor;

  public abstract void setOnAirText(@Nullable String onAirText);
  @Bindable
  protected String mOnAirText;

  public abstract void setOnAirVisible(boolean onAirVisible);
  @Bindable
  protected boolean mOnAirVisible;

  public abstract void setPlaceEntity(@Nullable EntityObject placeEntity);
  @Bindable
  protected EntityObject mPlaceEntity;

  @NonNull
  public final android.widget.ImageView arrow;
  @NonNull
  public final android.view.View border;
  /**
   * Binding of the included partial layout, registered as a child in the constructor rather than
   * held as a plain view.
   */
  @NonNull
  public final PartialFireOnAirBinding circle;
  @NonNull
  public final android.widget.LinearLayout contentFrame;
  @NonNull
  public final android.widget.TextView placeName;
  @NonNull
  public final android.widget.ProgressBar progress;
  @NonNull
  public final android.widget.ImageView userImage;
  @NonNull
  public final android.widget.TextView userName;

  /**
   * _localFieldCount is the number of observable slots the implementation watches. Each view
   * arrives already cast from the mapped bindings array.
   */
  protected ItemCurrentEventBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrow, android.view.View border, PartialFireOnAirBinding circle
      , android.widget.LinearLayout contentFrame, android.widget.TextView placeName
      , android.widget.ProgressBar progress, android.widget.ImageView userImage
      , android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.border = border;
    this.circle = circle;
    // Registers circle right after it is assigned, so the parent tracks it as a contained binding.
    setContainedBinding(this.circle);
    this.contentFrame = contentFrame;
    this.placeName = placeName;
    this.progress = progress;
    this.userImage = userImage;
    this.userName = userName;
  }


  /**
   * Getters return the last value given to the setters, not anything read back from the views.
   * They return null before the first set.
   */
  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @Nullable
  public EntityObject getUserEntity() {
    return mUserEntity;
  }

  @Nullable
  public EntityObject getEventEntity() {
    return mEventEntity;
  }

  @Nullable
  public EntityObject getPlaceEntity() {
    return mPlaceEntity;
  }

  /**
   * Primitive values read 0 or false until their setter is first called.
   */
  public int getEventProgress() {
    return mEventProgress;
  }

  public boolean getArrowVisible() {
    return mArrowVisible;
  }

  public int getEventColor() {
    return mEventColor;
  }

  @Nullable
  public String getOnAirText() {
    return mOnAirText;
  }

  public boolean getOnAirVisible() {
    return mOnAirVisible;
  }

  @NonNull
  public static ItemCurrentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-specific adapters come from DataBindingUtil's
    // global setting.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_current_event and returns its binding. The cast holds because
    // this layout resolves to a subclass of this type.
    return (ItemCurrentEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_current_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCurrentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the root's layout params from a parent are not
    // applied.
    return (ItemCurrentEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_current_event, null, false, bindingComponent);
  }

  public static ItemCurrentEventBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from item_current_event rather than inflating a new
    // one.
    return (ItemCurrentEventBinding)bind(bindingComponent, view, R.layout.item_current_event);
  }
}
