/*
 * Declares the typed handle for the asset gallery slider item layout. It holds five public view
 * references, fixed at construction, and a bindable model slot, plus static factories that inflate
 * the layout or attach to an existing view. Every factory ends in the library's inflateInternal or
 * bind with the same layout id. The overloads without a component pass DataBindingUtil's default
 * one. The concrete subclass supplies setModel and the view updates.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.slider.entity.SliderAssetImageComponent;

public abstract class ComponentAssetGallerySliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;
  @NonNull
  public final TextView description;
  @NonNull
  public final LinearLayout descriptionLayout;
  @NonNull
  public final ScrollView descriptionSwipe;
  @NonNull
  public final SubsamplingScaleImageView image;
  /**
   * Written only through the subclass's setModel, which also marks it dirty and schedules a
   * rebind; getModel returns it unchanged and may return null before a model is set.
   */
  @Bindable
  protected SliderAssetImageComponent mModel;

  /**
   * The view arguments arrive already located by the subclass from its mapped bindings array, and
   * _localFieldCount tells the base class how many observable registration slots to keep.
   */
  protected ComponentAssetGallerySliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView description, LinearLayout descriptionLayout,
      ScrollView descriptionSwipe, SubsamplingScaleImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.descriptionSwipe = descriptionSwipe;
    this.image = image;
  }

  public abstract void setModel(@Nullable SliderAssetImageComponent model);

  @Nullable
  public SliderAssetImageComponent getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentAssetGallerySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout and honour root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAssetGallerySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAssetGallerySliderItemBinding>inflateInternal(inflater, R.layout.component_asset_gallery_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAssetGallerySliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAssetGallerySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ComponentAssetGallerySliderItemBinding>inflateInternal(inflater, R.layout.component_asset_gallery_slider_item, null, false, component);
  }

  public static ComponentAssetGallerySliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAssetGallerySliderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the base bind
    // resolves the binding for this layout id.
    return (ComponentAssetGallerySliderItemBinding)bind(component, view, R.layout.component_asset_gallery_slider_item);
  }
}
