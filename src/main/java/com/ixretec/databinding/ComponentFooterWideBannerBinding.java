/*
 * Declares the typed view handles and the bindable component for the wide-banner footer layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding. A concrete
 * subclass supplies the views from the mapped tree and implements setVm. Callers read the divider
 * and RecyclerView fields directly and fetch the component with getVm.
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

import com.ixretec.R;

import ru.zalvero.ng.engine.component.footer.FooterWideBannerComponent;

public abstract class ComponentFooterWideBannerBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected FooterWideBannerComponent mVm;

  /**
   * The subclass passes views already cast from its bindings array, so the order of line and list
   * must match its slots 1 and 2.
   */
  protected ComponentFooterWideBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.list = list;
  }

  public abstract void setVm(@Nullable FooterWideBannerComponent vm);

  @Nullable
  public FooterWideBannerComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentFooterWideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFooterWideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComponentFooterWideBannerBinding>inflateInternal(inflater,
        R.layout.component_footer_wide_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentFooterWideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFooterWideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ComponentFooterWideBannerBinding>inflateInternal(inflater, R.layout.component_footer_wide_banner, null, false, bindingComponent);
  }

  public static ComponentFooterWideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFooterWideBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because bind returns the general ViewDataBinding type for the given
    // layout id.
    return (ComponentFooterWideBannerBinding)bind(bindingComponent, view, R.layout.component_footer_wide_banner);
  }
}
