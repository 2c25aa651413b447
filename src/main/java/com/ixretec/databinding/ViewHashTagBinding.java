/*
 * Typed binding for the view_hash_tag layout that holds one bindable HashTagVh in mVm. Callers get
 * an instance in one of two ways: by inflating the layout with an inflate overload, or by calling
 * bind on a view that is already inflated. Both routes end in ViewDataBinding helpers keyed by
 * R.layout.view_hash_tag. The concrete subclass implements setVm to store the model and schedule a
 * refresh.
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

import ru.zalvero.ui.adapter.hashtag.HashTagVh;

public abstract class ViewHashTagBinding extends ViewDataBinding {
  @Bindable
  protected HashTagVh mVm;

  protected ViewHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HashTagVh getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable HashTagVh vm);

  @NonNull
  public static ViewHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewHashTagBinding>inflateInternal(inflater, R.layout.view_hash_tag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view comes back detached and without layout params taken
    // from a parent.
    return ViewDataBinding.<ViewHashTagBinding>inflateInternal(inflater, R.layout.view_hash_tag, null, false, bindingComponent);
  }

  public static ViewHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewHashTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks which binding the library builds, so the cast holds only for a view
    // inflated from view_hash_tag.
    return (ViewHashTagBinding)bind(bindingComponent, view, R.layout.view_hash_tag);
  }
}
