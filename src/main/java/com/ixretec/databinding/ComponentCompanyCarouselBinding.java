/*
 * Abstract binding for the component_company_carousel layout, holding the pager, the two arrow
 * images and a CompanyCarouselComponent view model. Its static inflate and bind factories all
 * reach ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.component_company_carousel, and the subclass built there maps the views and implements
 * setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.carousel.CompanyCarouselComponent;

/**
 * Company carousel
 * <p>
 * <b>Vm:</b> {@link ru.zalvero.ng.engine.component.carousel.CompanyCarouselComponent}
 */
public abstract class ComponentCompanyCarouselBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm; the Impl never reads it, so setting it does not change the
   * views.
   */
  @Bindable
  protected CompanyCarouselComponent mVm;

  @Nullable
  public CompanyCarouselComponent getVm() {
    return this.mVm;
  }

  /**
   * Company carousel
   * <p>
   * <b>Vm:</b> {@link ru.zalvero.ng.engine.component.carousel.CompanyCarouselComponent}
   */
  public abstract void setVm(@Nullable CompanyCarouselComponent vm);

  /**
   * Stores views the subclass located; _localFieldCount is 0 from the Impl, which observes no
   * fields.
   */
  protected ComponentCompanyCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowLeft, ImageView arrowRight, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.pager = pager;
  }

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public static ComponentCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ComponentCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the carousel layout under root, attaching it only when attachToRoot is true, and
    // returns the binding for it.
    return (ComponentCompanyCarouselBinding)ViewDataBinding.<ComponentCompanyCarouselBinding>inflateInternal(inflater, R.layout.component_company_carousel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ComponentCompanyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false leaves the inflated view detached from any hierarchy.
    return (ComponentCompanyCarouselBinding)ViewDataBinding.<ComponentCompanyCarouselBinding>inflateInternal(inflater, R.layout.component_company_carousel, null, false, bindingComponent);
  }

  public static ComponentCompanyCarouselBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, via the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ComponentCompanyCarouselBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind resolves the binding for this layout id on the view; the cast narrows it
    // to this type.
    return (ComponentCompanyCarouselBinding)bind(bindingComponent, view, R.layout.component_company_carousel);
  }
}
