/*
 * Base type for the email input dialog layout binding. It exposes the accept button, the
 * FlexboxLayout of chips, the text input and the title as public final fields, and keeps the
 * EmailInputDialog in mVm. setVm is left to the subclass so it can mark dirty state. The inflate
 * and bind methods create or wrap a binding for R.layout.view_email_input_dialog, using
 * DataBindingUtil's default component unless one is passed.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email.EmailInputDialog;

public abstract class ViewEmailInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  /**
   * A flexbox container, which wraps its children onto a new line when a row fills.
   */
  @NonNull
  public final FlexboxLayout chips;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  /**
   * Read through getVm; written by the subclass's setVm, which also requests the rebind.
   */
  @Bindable
  protected EmailInputDialog mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the four views come already
   * cast from its bindings array.
   */
  protected ViewEmailInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, FlexboxLayout chips, EditText input, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.chips = chips;
    this.input = input;
    this.title = title;
  }

  public abstract void setVm(@Nullable EmailInputDialog vm);

  @Nullable
  public EmailInputDialog getVm() {
    return mVm;
  }

  @NonNull
  public static ViewEmailInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmailInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewEmailInputDialogBinding)inflateInternal(inflater, R.layout.view_email_input_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewEmailInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmailInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the dialog root is not attached and gets no container layout params.
    return (ViewEmailInputDialogBinding)inflateInternal(inflater, R.layout.view_email_input_dialog, null, false, bindingComponent);
  }

  public static ViewEmailInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailInputDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ViewEmailInputDialogBinding)bind(bindingComponent, view, R.layout.view_email_input_dialog);
  }
}
