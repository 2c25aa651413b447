/*
 * Declares the typed binding for the stream choice dialog layout. It holds references to the
 * layout's button, recycler list and title, and to the bound StreamChooseDialog. Callers either
 * inflate through one of the factories or wrap an existing view with bind. Each route ends in
 * ViewDataBinding with R.layout.view_choose_stream_dialog, and the overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(). setVm is abstract, so the concrete subclass
 * decides how the views react to the dialog.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.choosestreamdialogfragment.StreamChooseDialog;

public abstract class ViewChooseStreamDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Returned as is by getVm; it stays null until a subclass's setVm stores a dialog.
   */
  @Bindable
  protected StreamChooseDialog mVm;

  protected ViewChooseStreamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.list = list;
    this.title = title;
  }

  public abstract void setVm(@Nullable StreamChooseDialog vm);

  @Nullable
  public StreamChooseDialog getVm() {
    return mVm;
  }

  @NonNull
  public static ViewChooseStreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseStreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewChooseStreamDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_choose_stream_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChooseStreamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseStreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached.
    return (ViewChooseStreamDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_choose_stream_dialog, null, false, component);
  }

  public static ViewChooseStreamDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChooseStreamDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ViewChooseStreamDialogBinding)bind(component, view, R.layout.view_choose_stream_dialog);
  }
}
