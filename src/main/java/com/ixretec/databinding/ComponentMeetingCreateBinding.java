/*
 * Declares the typed binding for the component_meeting_create layout: public handles to a create
 * button, a border view, the theme and comment text inputs with their wrapping layouts, three
 * included date/time field bindings and an included participant list binding, plus a bindable vm
 * that implementations set through setVm. The constructor stores each view and registers every
 * included binding as a contained child of this one. Static inflate factories build the view tree
 * and binding from the layout, while bind wraps an existing view; both use DataBindingUtil's
 * default component when none is given.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent;

public abstract class ComponentMeetingCreateBinding extends ViewDataBinding {

  @NonNull
  public final View borderBtn;

  @NonNull
  public final Button btnCreate;

  /**
   * date, timeEnd and timeStart share this binding type, but each is a separate include with its
   * own views.
   */
  @NonNull
  public final PartialComponentMeetingDateTimeFieldBinding date;

  @NonNull
  public final TextInputEditText meetingComment;

  @NonNull
  public final TextInputLayout meetingCommentLayout;

  @NonNull
  public final TextInputEditText meetingTheme;

  @NonNull
  public final TextInputLayout meetingThemeLayout;

  /**
   * An included binding, registered as a child like the date/time fields.
   */
  @NonNull
  public final PartialComponentMeetingParticipantListBinding participants;

  @NonNull
  public final PartialComponentMeetingDateTimeFieldBinding timeEnd;

  @NonNull
  public final PartialComponentMeetingDateTimeFieldBinding timeStart;

  /**
   * Read through getVm; implementations assign it in setVm.
   */
  @Bindable
  protected MeetingCreateComponent mVm;

  protected ComponentMeetingCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderBtn, Button btnCreate,
      PartialComponentMeetingDateTimeFieldBinding date, TextInputEditText meetingComment,
      TextInputLayout meetingCommentLayout, TextInputEditText meetingTheme,
      TextInputLayout meetingThemeLayout, PartialComponentMeetingParticipantListBinding participants,
      PartialComponentMeetingDateTimeFieldBinding timeEnd,
      PartialComponentMeetingDateTimeFieldBinding timeStart) {
    // _localFieldCount comes from the implementation and sets how many observables the base class
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBtn = borderBtn;
    this.btnCreate = btnCreate;
    this.date = date;
    // Each include is registered right after assignment so the base class treats it as a child;
    // one left out here would not be linked to this binding.
    setContainedBinding(this.date);
    this.meetingComment = meetingComment;
    this.meetingCommentLayout = meetingCommentLayout;
    this.meetingTheme = meetingTheme;
    this.meetingThemeLayout = meetingThemeLayout;
    this.participants = participants;
    setContainedBinding(this.participants);
    this.timeEnd = timeEnd;
    setContainedBinding(this.timeEnd);
    this.timeStart = timeStart;
    setContainedBinding(this.timeStart);
  }

  @Nullable
  public MeetingCreateComponent getVm() {
    return mVm;
  }

  /**
   * Implementations decide which bindings a new vm dirties.
   */
  public abstract void setVm(@Nullable MeetingCreateComponent vm);

  @NonNull
  public static ComponentMeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both layout-inflating paths end in inflateInternal with R.layout.component_meeting_create
    // and cast the result.
    return (ComponentMeetingCreateBinding)inflateInternal(inflater, R.layout.component_meeting_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentMeetingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return (ComponentMeetingCreateBinding)inflateInternal(inflater, R.layout.component_meeting_create, null, false, bindingComponent);
  }

  public static ComponentMeetingCreateBinding bind(@NonNull View view) {
    // Uses the default component; bind wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMeetingCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from component_meeting_create.
    return (ComponentMeetingCreateBinding)bind(bindingComponent, view, R.layout.component_meeting_create);
  }
}
