/*
 * Declares the bindable state of the profile text field layout: a click listener, a title, a value
 * and a wrong flag. Each is held in a protected field with a public getter and an abstract setter
 * for a subclass to implement. No view references are exposed, so callers work only through these
 * four variables. Instances come from inflating R.layout.partial_my_profile_text_field or from
 * binding an existing view of it, with the component-less overloads filling in DataBindingUtil's
 * default component.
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

public abstract class PartialMyProfileTextFieldBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * A primitive, so it reads false until set, while the other three fields read null.
   */
  @Bindable
  protected boolean mWrong;

  protected PartialMyProfileTextFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, the root and the observed-field count are passed, since this class holds
    // no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getValue() {
    return mValue;
  }

  public boolean getWrong() {
    return mWrong;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PartialMyProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return ViewDataBinding.<PartialMyProfileTextFieldBinding>inflateInternal(inflater, R.layout.partial_my_profile_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static PartialMyProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the returned root to the caller.
    return ViewDataBinding.<PartialMyProfileTextFieldBinding>inflateInternal(inflater, R.layout.partial_my_profile_text_field, null, false, component);
  }

  public static PartialMyProfileTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialMyProfileTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from this layout and narrows it to this type.
    return (PartialMyProfileTextFieldBinding)bind(component, view, R.layout.partial_my_profile_text_field);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setValue(@Nullable String Value);

  /**
   * Setters are left to the subclass, which decides how each change reaches the views.
   */
  public abstract void setWrong(boolean Wrong);
}
