/*
 * Declares the binding for the menu image layout. It exposes one ImageView, holds a
 * DCImageComponent that the subclass setter assigns, and offers static factories that inflate
 * component_menu_image or attach to a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

import com.ixretec.R;

import ru.zalvero.ng.engine.component.DCImageComponent;

public abstract class ComponentMenuImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Value behind getVm; it is written only by the subclass's setVm.
   */
  @Bindable
  protected DCImageComponent mVm;

  /**
   * Stores the image view already resolved by the subclass.
   */
  protected ComponentMenuImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setVm(@Nullable DCImageComponent vm);

  @Nullable
  public DCImageComponent getVm() {
    return mVm;
  }

  @NonNull

  public static ComponentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only supplies
    // layout parameters.
    return (ComponentMenuImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_image, root, attachToRoot, _bindingComponent);
  }

  @NonNull

  public static ComponentMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (ComponentMenuImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_image, null, false, _bindingComponent);
  }

  public static ComponentMenuImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMenuImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ComponentMenuImageBinding)bind(_bindingComponent, view, R.layout.component_menu_image);
  }

}
