/*
 * Exposes typed references to the views of the registration dialog layout and to the
 * RegistrationVm bound into it. Static inflate and bind factories create or attach that layout and
 * return the concrete subclass chosen by the data binding library. The subclass implements setVm,
 * and getVm returns the shared mVm field. The email and password inputs are two nested bindings of
 * the same field layout, each registered with this parent.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.auth.registration.RegistrationVm;

public abstract class ComponentZalveroAuthRegistrationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final PartialZalveroAuthFieldBinding email;

  @NonNull
  public final TextView hint;

  @NonNull
  public final PartialZalveroAuthFieldBinding password;

  @NonNull
  public final TextView textView2;

  /**
   * Set only through the subclass's setVm; stays null until then, so readers must tolerate null.
   */
  @Bindable
  protected RegistrationVm mVm;

  protected ComponentZalveroAuthRegistrationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnLogin,
      PartialZalveroAuthFieldBinding email, TextView hint, PartialZalveroAuthFieldBinding password,
      TextView textView2) {
    // The local field count passed here must match the number of observable slots the subclass
    // handles in its change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.email = email;
    // Registers the email field binding as contained, so its rebind requests flow through this
    // parent.
    setContainedBinding(this.email);
    this.hint = hint;
    this.password = password;
    // The password field is a second instance of the same nested layout and needs the same
    // registration as email.
    setContainedBinding(this.password);
    this.textView2 = textView2;
  }

  public abstract void setVm(@Nullable RegistrationVm vm);

  @Nullable
  public RegistrationVm getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentZalveroAuthRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so all inflate paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentZalveroAuthRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent; root still supplies layout parameters
    // when it is non-null.
    return (ComponentZalveroAuthRegistrationDialogBinding)ViewDataBinding.<ComponentZalveroAuthRegistrationDialogBinding>inflateInternal(inflater, R.layout.component_zalvero_auth_registration_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentZalveroAuthRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentZalveroAuthRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view itself.
    return (ComponentZalveroAuthRegistrationDialogBinding)ViewDataBinding.<ComponentZalveroAuthRegistrationDialogBinding>inflateInternal(inflater, R.layout.component_zalvero_auth_registration_dialog, null, false, component);
  }

  public static ComponentZalveroAuthRegistrationDialogBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentZalveroAuthRegistrationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (ComponentZalveroAuthRegistrationDialogBinding)bind(component, view, R.layout.component_zalvero_auth_registration_dialog);
  }
}
