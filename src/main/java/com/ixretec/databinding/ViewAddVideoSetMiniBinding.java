/*
 * Declares the binding for the view_add_video_set_mini layout: it exposes a bg view, an icon image
 * and a title text plus an AddVideoSetMiniVh model. Its static inflate and bind factories resolve
 * that layout through the data binding library. The overloads without a component pass
 * DataBindingUtil's default one to the fuller version, which casts the library's result to this
 * type.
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

import ru.zalvero.ui.adapter.addvideosetmini.AddVideoSetMiniVh;

public abstract class ViewAddVideoSetMiniBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setVm and returned as is by getVm. It is null until set.
   */
  @Bindable
  protected AddVideoSetMiniVh mVm;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the bg, icon and title views after locating them in the layout.
   */
  protected ViewAddVideoSetMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setVm(@Nullable AddVideoSetMiniVh vm);

  @Nullable
  public AddVideoSetMiniVh getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAddVideoSetMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddVideoSetMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates view_add_video_set_mini under root, attaching only when attachToRoot is true and
    // root exists.
    return (ViewAddVideoSetMiniBinding)ViewDataBinding.<ViewAddVideoSetMiniBinding>inflateInternal(inflater, R.layout.view_add_video_set_mini, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewAddVideoSetMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddVideoSetMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the caller must add the detached root view itself.
    return (ViewAddVideoSetMiniBinding)ViewDataBinding.<ViewAddVideoSetMiniBinding>inflateInternal(inflater, R.layout.view_add_video_set_mini, null, false, _bindingComponent);
  }

  public static ViewAddVideoSetMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddVideoSetMiniBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an existing view_add_video_set_mini view instead of inflating one. The cast expects
    // that layout.
    return (ViewAddVideoSetMiniBinding)bind(_bindingComponent, view, R.layout.view_add_video_set_mini);
  }
}
