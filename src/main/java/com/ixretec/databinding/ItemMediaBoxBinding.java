/*
 * Declares the typed view handles and the vm variable of the media box item layout, plus the
 * static entry points that create such a binding. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those inflate
 * R.layout.item_media_box through ViewDataBinding.inflateInternal, or wrap an already inflated
 * view. Subclasses implement setVm, while getVm reads the protected mVm field that they write.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxItem;

public abstract class ItemMediaBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView title;

  @Bindable
  protected MediaBoxItem mVm;

  /**
   * The view parameters come in alphabetical order, not layout order; each subclass casts them
   * from its own bindings slots.
   */
  protected ItemMediaBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView arrow, CardView card, View divider, ImageView start,
      ImageView stop, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.arrow = arrow;
    this.card = card;
    this.divider = divider;
    this.start = start;
    this.stop = stop;
    this.title = title;
  }

  /**
   * Implementations must store vm in mVm, because getVm returns that field.
   */
  public abstract void setVm(@Nullable MediaBoxItem vm);

  @Nullable
  public MediaBoxItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMediaBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} (without DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ItemMediaBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemMediaBoxBinding>inflateInternal(inflater, R.layout.item_media_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} (without DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ItemMediaBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view inflated without parent layout parameters.
    return ViewDataBinding.<ItemMediaBoxBinding>inflateInternal(inflater, R.layout.item_media_box, null, false, component);
  }

  public static ItemMediaBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} (without DataBindingComponent) instead.
   */
  @Deprecated
  public static ItemMediaBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the cast relies on view
    // having been inflated from item_media_box.
    return (ItemMediaBoxBinding)bind(component, view, R.layout.item_media_box);
  }
}
