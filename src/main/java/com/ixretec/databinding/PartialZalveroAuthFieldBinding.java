/*
 * Binds partial_zalvero_auth_field: a title TextView and an EditText, driven by three bindable
 * variables (an input type, a title and a hint). The subclass setters store each value and
 * schedule a rebind that copies it onto the views. The getters return the stored fields, which
 * stay null until set. The static inflate and bind methods build the binding from that layout or
 * attach it to an existing view. The short overloads supply the default component.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ixretec.R;

public abstract class PartialZalveroAuthFieldBinding extends ViewDataBinding {
  /**
   * Receives the hint and the input type when the subclass rebinds.
   */
  @NonNull
  public final EditText input;

  /**
   * Receives the title text through the text binding adapter.
   */
  @NonNull
  public final TextView inputTitle;

  @Bindable
  protected Integer mInputType;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  protected PartialZalveroAuthFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input, TextView inputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputTitle = inputTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the view changes only
   * when bindings next run.
   */
  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static PartialZalveroAuthFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialZalveroAuthFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Views are resolved from partial_zalvero_auth_field.
    return ViewDataBinding.<PartialZalveroAuthFieldBinding>inflateInternal(inflater, R.layout.partial_zalvero_auth_field, root, attachToRoot, component);
  }

  @NonNull
  public static PartialZalveroAuthFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialZalveroAuthFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached.
    return ViewDataBinding.<PartialZalveroAuthFieldBinding>inflateInternal(inflater, R.layout.partial_zalvero_auth_field, null, false, component);
  }

  public static PartialZalveroAuthFieldBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialZalveroAuthFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a partial_zalvero_auth_field layout for this cast to hold.
    return (PartialZalveroAuthFieldBinding)bind(component, view, R.layout.partial_zalvero_auth_field);
  }
}
