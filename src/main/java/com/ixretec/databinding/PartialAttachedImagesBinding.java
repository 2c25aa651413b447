/*
 * Binds partial_attached_images, a layout that includes partial_attached_image five times. It
 * holds one child binding per include plus an ImageArranger variable named vm. The constructor
 * registers each child as a contained binding of this one. Callers create the binding through
 * inflate or bind and then pass it an arranger with setVm; getVm returns whatever was stored last.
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

import ru.zalvero.ng.engine.component.channel.discussion.ImageArranger;

public abstract class PartialAttachedImagesBinding extends ViewDataBinding {
  /**
   * Binding for the first include; image2 to image5 follow in the order of slots 2 to 5 in the
   * subclass.
   */
  @NonNull
  public final PartialAttachedImageBinding image1;

  @NonNull
  public final PartialAttachedImageBinding image2;

  @NonNull
  public final PartialAttachedImageBinding image3;

  @NonNull
  public final PartialAttachedImageBinding image4;

  @NonNull
  public final PartialAttachedImageBinding image5;

  /**
   * Backing field for the vm variable; only the subclass setter writes it, and it stays null until
   * that setter is called.
   */
  @Bindable
  protected ImageArranger mVm;

  protected PartialAttachedImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartialAttachedImageBinding image1, PartialAttachedImageBinding image2,
      PartialAttachedImageBinding image3, PartialAttachedImageBinding image4,
      PartialAttachedImageBinding image5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    // Each child is registered right after it is stored, so a rebind that child requests is passed
    // up to this binding.
    setContainedBinding(this.image1);
    this.image2 = image2;
    setContainedBinding(this.image2);
    this.image3 = image3;
    setContainedBinding(this.image3);
    this.image4 = image4;
    setContainedBinding(this.image4);
    this.image5 = image5;
    setContainedBinding(this.image5);
  }

  /**
   * The implementation in this package stores the arranger in mVm, which getVm reads back.
   */
  public abstract void setVm(@Nullable ImageArranger vm);

  @Nullable
  public ImageArranger getVm() {
    return mVm;
  }

  @NonNull
  public static PartialAttachedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialAttachedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to root.
    return ViewDataBinding.<PartialAttachedImagesBinding>inflateInternal(inflater, R.layout.partial_attached_images, root, attachToRoot, component);
  }

  @NonNull
  public static PartialAttachedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialAttachedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached.
    return ViewDataBinding.<PartialAttachedImagesBinding>inflateInternal(inflater, R.layout.partial_attached_images, null, false, component);
  }

  public static PartialAttachedImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialAttachedImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a partial_attached_images layout.
    return (PartialAttachedImagesBinding)bind(component, view, R.layout.partial_attached_images);
  }
}
