/*
 * Connects the social-login buttons layout to Android data binding. The static inflate and bind
 * helpers tie R.layout.partial_component_auth_ng_social_buttons to this type. The bindable fields
 * mVm and mEnabled hold the values a subclass applies to the views. Getters read the fields
 * directly, while the setters are abstract so the concrete binding can mark the change dirty and
 * schedule a rebind.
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

import com.ixretec.R;

import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsVm;

public abstract class PartialComponentAuthNgSocialButtonsBinding extends ViewDataBinding {
  @NonNull
  public static PartialComponentAuthNgSocialButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // that register none still get a binding.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialComponentAuthNgSocialButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on the layout resource binding to this type; inflateInternal does the
    // inflating with the given parent and attach choice.
    return (PartialComponentAuthNgSocialButtonsBinding)inflateInternal(inflater, R.layout.partial_component_auth_ng_social_buttons, root, attachToParent, component);
  }

  @NonNull
  public static PartialComponentAuthNgSocialButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialComponentAuthNgSocialButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (PartialComponentAuthNgSocialButtonsBinding)inflateInternal(inflater, R.layout.partial_component_auth_ng_social_buttons, null, false, component);
  }

  public static PartialComponentAuthNgSocialButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialComponentAuthNgSocialButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from partial_component_auth_ng_social_buttons for the cast to hold.
    return (PartialComponentAuthNgSocialButtonsBinding)bind(component, view, R.layout.partial_component_auth_ng_social_buttons);
  }

  /**
   * Protected so the subclass can read it while binding; in the code here it is written only by
   * setVm.
   */
  @Bindable
  protected SocialButtonsVm mVm;

  @Bindable
  protected boolean mEnabled;

  @Nullable
  public SocialButtonsVm getVm() {
    return mVm;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind instead of only
   * storing the value.
   */
  public abstract void setVm(@Nullable SocialButtonsVm vm);

  public boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setEnabled(boolean enabled);

  protected PartialComponentAuthNgSocialButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
