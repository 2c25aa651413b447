/*
 * Holds typed references to the component_profile_new_info layout: its cards and lists, plus five
 * nested item bindings for included layouts (aboutMe, email, location, phone, roles). It also
 * keeps a bindable ProfileInformationFragment. The constructor stores each reference and registers
 * the five nested bindings with setContainedBinding. The static inflate and bind overloads forward
 * through DataBindingUtil's default component to ViewDataBinding with
 * R.layout.component_profile_new_info.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.info.ProfileInformationFragment;

public abstract class ComponentProfileNewInfoBinding extends ViewDataBinding {
  /**
   * This field and the other four ComponentProfileNewInfoItemBinding fields are bindings, not
   * views. Each exposes an included item layout's own views and variables, such as the label the
   * subclass sets.
   */
  @NonNull
  public final ComponentProfileNewInfoItemBinding aboutMe;

  @NonNull
  public final MaterialCardView commonInfo;

  @NonNull
  public final MaterialCardView contacts;

  @NonNull
  public final LinearLayout documents;

  @NonNull
  public final MaterialCardView education;

  @NonNull
  public final LinearLayout educationList;

  @NonNull
  public final ComponentProfileNewInfoItemBinding email;

  @NonNull
  public final TextView gap;

  @NonNull
  public final ComponentProfileNewInfoItemBinding location;

  @NonNull
  public final FrameLayout mediaSection;

  @NonNull
  public final MaterialCardView personalInfo;

  @NonNull
  public final ComponentProfileNewInfoItemBinding phone;

  @NonNull
  public final ComponentProfileNewInfoItemBinding roles;

  @NonNull
  public final LinearLayout sections;

  /**
   * Protected so the subclass's setVm can assign it. getVm returns it as stored, which is null
   * until set.
   */
  @Bindable
  protected ProfileInformationFragment mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 5, one per nested
   * item binding it observes.
   */
  protected ComponentProfileNewInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentProfileNewInfoItemBinding aboutMe,
      MaterialCardView commonInfo, MaterialCardView contacts, LinearLayout documents,
      MaterialCardView education, LinearLayout educationList,
      ComponentProfileNewInfoItemBinding email, TextView gap,
      ComponentProfileNewInfoItemBinding location, FrameLayout mediaSection,
      MaterialCardView personalInfo, ComponentProfileNewInfoItemBinding phone,
      ComponentProfileNewInfoItemBinding roles, LinearLayout sections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMe = aboutMe;
    // Registers the nested binding as contained in this one, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.aboutMe);
    this.commonInfo = commonInfo;
    this.contacts = contacts;
    this.documents = documents;
    this.education = education;
    this.educationList = educationList;
    this.email = email;
    setContainedBinding(this.email);
    this.gap = gap;
    this.location = location;
    setContainedBinding(this.location);
    this.mediaSection = mediaSection;
    this.personalInfo = personalInfo;
    this.phone = phone;
    setContainedBinding(this.phone);
    this.roles = roles;
    setContainedBinding(this.roles);
    this.sections = sections;
  }

  /**
   * Implemented by the subclass, which decides whether setting vm triggers any rebinding.
   */
  public abstract void setVm(@Nullable ProfileInformationFragment vm);

  @Nullable
  public ProfileInformationFragment getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentProfileNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated layout is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ComponentProfileNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentProfileNewInfoBinding>inflateInternal(inflater, R.layout.component_profile_new_info, root, attachToRoot, component);
  }
  @NonNull
  public static ComponentProfileNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ComponentProfileNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false: the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ComponentProfileNewInfoBinding>inflateInternal(inflater, R.layout.component_profile_new_info, null, false, component);
  }
  public static ComponentProfileNewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ComponentProfileNewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for component_profile_new_info being this type.
    return (ComponentProfileNewInfoBinding)bind(component, view, R.layout.component_profile_new_info);
  }
}
