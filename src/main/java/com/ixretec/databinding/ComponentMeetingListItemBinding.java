/*
 * Declares the binding surface of the meeting list item layout: the views it exposes, the two
 * bindable values and the factories that inflate that layout or attach to a view already inflated
 * from it. The concrete subclass supplies the setters and decides which views react. This class
 * only stores the view references and returns the last values set. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that accept one.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.meeting.ListMeetingComponent;

public abstract class ComponentMeetingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CheckBox favoriteButton;

  @NonNull
  public final TextView place;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final FlexboxLayout termsAndTracks;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeBefore;

  @NonNull
  public final FrameLayout timeContainer;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView youCreatedThisMeeting;

  /**
   * Value behind getVm; it is written only through the abstract setVm.
   */
  @Bindable
  protected ListMeetingComponent mVm;

  /**
   * Value behind getFavoriteOnClickListener; the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mFavoriteOnClickListener;

  /**
   * Receives views already resolved by the subclass and keeps them as final fields;
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ComponentMeetingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView comment, LinearLayout content,
      CheckBox favoriteButton, TextView place, LinearLayout scheduleContainer, TextView status,
      FlexboxLayout termsAndTracks, TextView time, TextView timeBefore, FrameLayout timeContainer,
      TextView timeLeft, TextView title, TextView youCreatedThisMeeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.comment = comment;
    this.content = content;
    this.favoriteButton = favoriteButton;
    this.place = place;
    this.scheduleContainer = scheduleContainer;
    this.status = status;
    this.termsAndTracks = termsAndTracks;
    this.time = time;
    this.timeBefore = timeBefore;
    this.timeContainer = timeContainer;
    this.timeLeft = timeLeft;
    this.title = title;
    this.youCreatedThisMeeting = youCreatedThisMeeting;
  }

  public abstract void setVm(@Nullable ListMeetingComponent vm);

  @Nullable
  public ListMeetingComponent getVm() {
    return mVm;
  }

  public abstract void setFavoriteOnClickListener(@Nullable View.OnClickListener favoriteOnClickListener);

  @Nullable
  public View.OnClickListener getFavoriteOnClickListener() {
    return mFavoriteOnClickListener;
  }

  @NonNull
  public static ComponentMeetingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMeetingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates component_meeting_list_item and casts the resulting binding; attachToRoot decides
    // whether root becomes the parent or only supplies layout parameters.
    return (ComponentMeetingListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_meeting_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ComponentMeetingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMeetingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and must be added by
    // the caller.
    return (ComponentMeetingListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_meeting_list_item, null, false, _bindingComponent);
  }

  public static ComponentMeetingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMeetingListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view tree that was inflated from component_meeting_list_item.
    return (ComponentMeetingListItemBinding)bind(_bindingComponent, view, R.layout.component_meeting_list_item);
  }
}
