/*
 * Declares the binding for the view_add_video_set layout: it exposes its icon and text views and
 * an AddVideoSetVh model, and offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default one to their fuller versions. Those hand
 * R.layout.view_add_video_set to the data binding library and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.adapter.addvideoset.AddVideoSetVh;

public abstract class ViewAddVideoSetBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setVm and returned unchanged by getVm. It is null until set.
   */
  @Bindable
  protected AddVideoSetVh mVm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * The icon and text views are located by the subclass before this constructor runs.
   */
  protected ViewAddVideoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setVm(@Nullable AddVideoSetVh vm);

  @Nullable
  public AddVideoSetVh getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAddVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates view_add_video_set under root, attaching it only when attachToRoot is true and root
    // is non-null.
    return (ViewAddVideoSetBinding)ViewDataBinding.<ViewAddVideoSetBinding>inflateInternal(inflater, R.layout.view_add_video_set, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewAddVideoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, leaving the root view detached for the caller to place.
    return (ViewAddVideoSetBinding)ViewDataBinding.<ViewAddVideoSetBinding>inflateInternal(inflater, R.layout.view_add_video_set, null, false, _bindingComponent);
  }

  public static ViewAddVideoSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddVideoSetBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an already inflated view_add_video_set view rather than inflating a new one. The cast
    // expects that layout.
    return (ViewAddVideoSetBinding)bind(_bindingComponent, view, R.layout.view_add_video_set);
  }
}
