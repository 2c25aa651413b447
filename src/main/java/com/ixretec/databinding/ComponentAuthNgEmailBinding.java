/*
 * Declares the typed handle for the email sign-in layout: twelve public references to its inputs,
 * labels, button, checkbox and register row, plus a bindable vm slot typed as the email fragment.
 * Static factories inflate the layout or bind an existing view, and each ends in the library's
 * inflateInternal or bind with the component_auth_ng_email layout id. The overloads without a
 * component pass DataBindingUtil's default one. A concrete subclass implements setVm.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment;

public abstract class ComponentAuthNgEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactAdmin;
  @NonNull
  public final TextInputEditText email;
  @NonNull
  public final TextInputLayout emailLayout;
  @NonNull
  public final TextView forgotPassword;
  @NonNull
  public final LinearLayout layoutRegister;
  @NonNull
  public final Button loginBtn;
  @NonNull
  public final TextView or;
  @NonNull
  public final TextInputEditText password;
  @NonNull
  public final TextInputLayout passwordLayout;
  @NonNull
  public final CheckBox policy;
  @NonNull
  public final TextView registrationSubtitle;
  @NonNull
  public final TextView registrationTitle;
  /**
   * Set only through the subclass's setVm; getVm returns the stored value, which may be null
   * before one is set.
   */
  @Bindable
  protected ComponentAuthNgEmailFragment mVm;

  /**
   * The view parameters follow the alphabetical order of the field names, so a subclass passing
   * views by position must keep that order; each is assigned once and never replaced.
   */
  protected ComponentAuthNgEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactAdmin, TextInputEditText email, TextInputLayout emailLayout,
      TextView forgotPassword, LinearLayout layoutRegister, Button loginBtn, TextView or,
      TextInputEditText password, TextInputLayout passwordLayout, CheckBox policy,
      TextView registrationSubtitle, TextView registrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAdmin = contactAdmin;
    this.email = email;
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.layoutRegister = layoutRegister;
    this.loginBtn = loginBtn;
    this.or = or;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.policy = policy;
    this.registrationSubtitle = registrationSubtitle;
    this.registrationTitle = registrationTitle;
  }

  public abstract void setVm(@Nullable ComponentAuthNgEmailFragment vm);

  @Nullable
  public ComponentAuthNgEmailFragment getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentAuthNgEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAuthNgEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAuthNgEmailBinding>inflateInternal(inflater, R.layout.component_auth_ng_email, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAuthNgEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAuthNgEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view returned here is detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ComponentAuthNgEmailBinding>inflateInternal(inflater, R.layout.component_auth_ng_email, null, false, component);
  }

  public static ComponentAuthNgEmailBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAuthNgEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so a view from another layout makes
    // the cast fail.
    return (ComponentAuthNgEmailBinding)bind(component, view, R.layout.component_auth_ng_email);
  }
}
