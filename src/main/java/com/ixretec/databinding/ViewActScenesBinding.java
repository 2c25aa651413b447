/*
 * Declares the binding for the view_act_scenes layout: it holds the layout's list, toolbar and
 * toolbar background views and an ActScenesVm model, and offers static inflate and bind factories.
 * The short factories pass DataBindingUtil's default component to the fuller overloads. Those hand
 * R.layout.view_act_scenes to the data binding library and cast the result. Subclasses implement
 * setVm so that storing a model also schedules the views to refresh.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.actscenes.ActScenesVm;
import ru.zalvero.ui.widget.TopCropImageView;

public abstract class ViewActScenesBinding extends ViewDataBinding {
  /**
   * Model read by the subclass when it updates the views. getVm returns it as stored, so it stays
   * null until setVm is called.
   */
  @Bindable
  protected ActScenesVm mVm;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopCropImageView toolbarBg;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * references are located by the subclass before this runs.
   */
  protected ViewActScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar, TopCropImageView toolbarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
  }

  public abstract void setVm(@Nullable ActScenesVm vm);

  @Nullable
  public ActScenesVm getVm() {
    return mVm;
  }

  @NonNull
  public static ViewActScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is null, LayoutInflater has no parent to attach to, and attachToRoot has no
    // effect.
    return (ViewActScenesBinding)ViewDataBinding.<ViewActScenesBinding>inflateInternal(inflater, R.layout.view_act_scenes, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewActScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a container.
    return (ViewActScenesBinding)ViewDataBinding.<ViewActScenesBinding>inflateInternal(inflater, R.layout.view_act_scenes, null, false, _bindingComponent);
  }

  public static ViewActScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActScenesBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from view_act_scenes instead of inflating a new one. The cast
    // expects the view to come from that layout.
    return (ViewActScenesBinding)bind(_bindingComponent, view, R.layout.view_act_scenes);
  }
}
