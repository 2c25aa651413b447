/*
 * Base binding type for partial_education_btn, exposing its CheckedTextView as checkbox and three
 * bindable properties: the label text, a checked state and a click listener. Setters for all three
 * are abstract, so how they reach the view is up to the concrete subclass, while the getters only
 * read the protected fields. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They forward to deprecated overloads that inflate or bind
 * R.layout.partial_education_btn through ViewDataBinding and cast the result.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.ixretec.R;

public abstract class PartialEducationBtnBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final CheckedTextView checkbox;
  @Bindable
  protected String mText;
  /**
   * A primitive, so it reads false until setChecked is called, unlike the text and listener, which
   * start null.
   */
  @Bindable
  protected boolean mChecked;
  /**
   * The setter's annotation allows null, so a subclass has to handle a cleared listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected PartialEducationBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }
  public abstract void setText(@Nullable String text);
  public abstract void setChecked(boolean checked);
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
  @Nullable
  public String getText() {
    return mText;
  }
  /**
   * The getter reads the field directly, so it reflects the last setChecked call even before the
   * view has been rebound.
   */
  public boolean getChecked() {
    return mChecked;
  }
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PartialEducationBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: there is no parent and nothing is attached.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialEducationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PartialEducationBtnBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_education_btn, null, false, bindingComponent);
  }

  @NonNull
  public static PartialEducationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialEducationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root inside this call.
    return (PartialEducationBtnBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_education_btn, root, attachToRoot, bindingComponent);
  }

  public static PartialEducationBtnBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEducationBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view inflated from partial_education_btn; for other layouts the cast or the
    // bind fails.
    return (PartialEducationBtnBinding)bind(bindingComponent, view, R.layout.partial_education_btn);
  }
}
