/*
 * Abstract binding for the toolbar-with-tabs layout. It holds the app bar, tab strip and toolbar
 * views plus a bindable title, and offers static inflate and bind entry points. Every entry point
 * ends in inflateInternal or bind with R.layout.toolbar_with_tabs. The overloads that take no
 * component fill in DataBindingUtil's default one. Subclasses supply setTitle.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;

public abstract class ToolbarWithTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already resolved from the subclass's mapped bindings array. The local field
   * count sizes the base class's table of observed fields.
   */
  protected ToolbarWithTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides whether a new title marks the binding dirty and triggers a rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates under root. attachToRoot follows LayoutInflater, so with false the root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ToolbarWithTabsBinding>inflateInternal(inflater, R.layout.toolbar_with_tabs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated detached: a null root and attachToRoot false.
    return ViewDataBinding.<ToolbarWithTabsBinding>inflateInternal(inflater, R.layout.toolbar_with_tabs, null, false, bindingComponent);
  }

  public static ToolbarWithTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ToolbarWithTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from toolbar_with_tabs, since bind looks up the
    // binding for that layout id.
    return (ToolbarWithTabsBinding)bind(bindingComponent, view, R.layout.toolbar_with_tabs);
  }
}
