/*
 * Typed binding for the view_hash_tag_dialog layout. It holds the three views that carry ids (a
 * RecyclerView, a button and an EditText) plus a bindable HashTagDialog model in mVm. Instances
 * come from the inflate overloads or from bind on an existing view, all keyed by
 * R.layout.view_hash_tag_dialog. The concrete subclass implements setVm to store the model and
 * schedule a refresh.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.editsynopsiscomponent.HashTagDialog;

public abstract class ViewHashTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hashTagsList;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final EditText selectionField;

  @Bindable
  protected HashTagDialog mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches; it is passed to
   * ViewDataBinding unchanged.
   */
  protected ViewHashTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hashTagsList, AppCompatButton okBtn, EditText selectionField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashTagsList = hashTagsList;
    this.okBtn = okBtn;
    this.selectionField = selectionField;
  }

  @Nullable
  public HashTagDialog getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable HashTagDialog vm);

  @NonNull
  public static ViewHashTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewHashTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated tree to root. False takes only layout params from root.
    return ViewDataBinding.<ViewHashTagDialogBinding>inflateInternal(inflater, R.layout.view_hash_tag_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHashTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewHashTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewHashTagDialogBinding>inflateInternal(inflater, R.layout.view_hash_tag_dialog, null, false, bindingComponent);
  }

  public static ViewHashTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewHashTagDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding produced, so the cast holds only for a view inflated from
    // this layout.
    return (ViewHashTagDialogBinding)bind(bindingComponent, view, R.layout.view_hash_tag_dialog);
  }
}
