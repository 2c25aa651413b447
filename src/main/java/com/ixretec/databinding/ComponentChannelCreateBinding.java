/*
 * Holds typed references to the views of the channel-creation layout and to the
 * ChannelCreateComponent view model bound into it. Static inflate and bind factories build or
 * attach the layout through the data binding library and return the concrete subclass it selects.
 * That subclass implements setVm, while getVm reads the shared mVm field. The included participant
 * list is a nested binding registered with this one, so its updates are tied to this parent.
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

import ru.zalvero.ng.engine.component.channel.ChannelCreateComponent;

public abstract class ComponentChannelCreateBinding extends ViewDataBinding {
  @NonNull
  public final View borderBtn;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final PartialComponentMeetingParticipantListBinding participants;

  @NonNull
  public final TextInputEditText topic;

  @NonNull
  public final TextInputLayout topicLayout;

  /**
   * Written only by subclass code; null until a view model is supplied, so getVm callers must
   * handle null.
   */
  @Bindable
  protected ChannelCreateComponent mVm;

  protected ComponentChannelCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderBtn, Button btnCreate, TextInputEditText description,
      TextInputLayout descriptionLayout, PartialComponentMeetingParticipantListBinding participants,
      TextInputEditText topic, TextInputLayout topicLayout) {
    // The base class receives the count of observable slots the concrete subclass tracks, so that
    // number must match the subclass's change handling.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBtn = borderBtn;
    this.btnCreate = btnCreate;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.participants = participants;
    // Makes this binding the container of the included participants binding, so rebind requests
    // raised by the child are routed through this parent.
    setContainedBinding(this.participants);
    this.topic = topic;
    this.topicLayout = topicLayout;
  }

  public abstract void setVm(@Nullable ChannelCreateComponent vm);

  @Nullable
  public ChannelCreateComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and delegates to the four-argument overload, so
    // both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true; the
    // returned binding already holds every view reference above.
    return (ComponentChannelCreateBinding)ViewDataBinding.<ComponentChannelCreateBinding>inflateInternal(inflater, R.layout.component_channel_create, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentChannelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (ComponentChannelCreateBinding)ViewDataBinding.<ComponentChannelCreateBinding>inflateInternal(inflater, R.layout.component_channel_create, null, false, component);
  }

  public static ComponentChannelCreateBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentChannelCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (ComponentChannelCreateBinding)bind(component, view, R.layout.component_channel_create);
  }
}
