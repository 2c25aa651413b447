/*
 * Declares the typed handle for the authorization layout that holds a tab strip and a view pager,
 * with a bindable vm slot and static factories that inflate the layout or bind an existing view.
 * Each factory ends in the library's inflateInternal or bind with the same layout id. The
 * overloads without a component supply DataBindingUtil's default one, and the subclass implements
 * setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.auth.ng.AuthorizationNgComponent;

public abstract class ComponentAuthNgBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final TabLayout tabs;
  /**
   * Written only through the subclass's setVm; getVm returns whatever was stored, possibly null.
   */
  @Bindable
  protected AuthorizationNgComponent mVm;

  /**
   * The pager and tabs are the views the subclass found while mapping the layout, and they stay
   * fixed for the life of the binding.
   */
  protected ComponentAuthNgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }

  public abstract void setVm(@Nullable AuthorizationNgComponent vm);

  @Nullable
  public AuthorizationNgComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentAuthNgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAuthNgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAuthNgBinding>inflateInternal(inflater, R.layout.component_auth_ng, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAuthNgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAuthNgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ComponentAuthNgBinding>inflateInternal(inflater, R.layout.component_auth_ng, null, false, component);
  }

  public static ComponentAuthNgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAuthNgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ComponentAuthNgBinding)bind(component, view, R.layout.component_auth_ng);
  }
}
