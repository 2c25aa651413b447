/*
 * Typed binding for view_stream_list_item. Its root TextView is exposed as item, and its data
 * comes from a bindable StreamVh in mVm. Instances are made by the inflate overloads or by bind on
 * an existing view, all using R.layout.view_stream_list_item. The concrete subclass implements
 * setVm to store the model and schedule a refresh.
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

import ru.zalvero.ui.choosestreamdialogfragment.StreamVh;

public abstract class ViewStreamListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  @Bindable
  protected StreamVh mVm;

  /**
   * _localFieldCount is the number of observed model fields; it is handed to ViewDataBinding
   * unchanged.
   */
  protected ViewStreamListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @Nullable
  public StreamVh getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable StreamVh vm);

  @NonNull
  public static ViewStreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewStreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the row to root. False uses root only for layout params.
    return ViewDataBinding.<ViewStreamListItemBinding>inflateInternal(inflater, R.layout.view_stream_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewStreamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewStreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view comes back detached with default layout params.
    return ViewDataBinding.<ViewStreamListItemBinding>inflateInternal(inflater, R.layout.view_stream_list_item, null, false, bindingComponent);
  }

  public static ViewStreamListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewStreamListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding produced, so the cast holds only for a view of this
    // layout.
    return (ViewStreamListItemBinding)bind(bindingComponent, view, R.layout.view_stream_list_item);
  }
}
