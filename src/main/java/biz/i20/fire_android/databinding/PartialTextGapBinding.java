package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.i20.fire_android.R;

public abstract class PartialTextGapBinding extends ViewDataBinding {
  @NonNull
  public final TextView gapMessage;

  @NonNull
  public final TextView gapTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mVisible;

  @Bindable
  protected String mMessage;

  protected PartialTextGapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gapMessage, TextView gapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gapMessage = gapMessage;
    this.gapTitle = gapTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialTextGapBinding>inflateInternal(inflater, R.layout.partial_text_gap, root, attachToRoot, component);
  }

  @NonNull
  public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartialTextGapBinding>inflateInternal(inflater, R.layout.partial_text_gap, null, false, component);
  }

  public static PartialTextGapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialTextGapBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialTextGapBinding)bind(component, view, R.layout.partial_text_gap);
  }
}
