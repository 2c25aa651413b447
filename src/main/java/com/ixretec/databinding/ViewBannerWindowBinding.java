/*
 * Declares the typed binding for the banner window layout. It holds references to the banner
 * image, the action button and the info text, plus the bound BannerDialogFragment. setVm is left
 * to a concrete subclass. The static inflate and bind factories pass R.layout.view_banner_window
 * to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.BannerDialogFragment;

public abstract class ViewBannerWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView info;

  /**
   * Set through the subclass's setVm. The info text, the button label and the button click all
   * read from it.
   */
  @Bindable
  protected BannerDialogFragment mVm;

  protected ViewBannerWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, Button btn, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btn = btn;
    this.info = info;
  }

  public abstract void setVm(@Nullable BannerDialogFragment vm);

  @Nullable
  public BannerDialogFragment getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBannerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBannerWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, giving a detached view.
    return (ViewBannerWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_window, null, false, component);
  }

  public static ViewBannerWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ViewBannerWindowBinding)bind(component, view, R.layout.view_banner_window);
  }
}
