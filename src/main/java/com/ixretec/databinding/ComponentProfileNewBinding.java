/*
 * Holds typed references to the views of the component_profile_new layout and a bindable
 * ProfileNewComponent, and supplies static entry points that either inflate that layout or attach
 * to a view already inflated from it. Every inflate and bind overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil's default component. That twin hands
 * R.layout.component_profile_new to ViewDataBinding.inflateInternal or bind. How vm reaches the
 * views is left to the subclass that implements setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofilenew.ProfileNewComponent;

public abstract class ComponentProfileNewBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, from views the subclass
   * has already resolved.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarOld;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView company;

  @NonNull
  public final ConstraintLayout descriptionWrapper;

  @NonNull
  public final CheckBox expander;

  @NonNull
  public final View fading;

  @NonNull
  public final TextView fio;

  @NonNull
  public final LinearLayout fioAndProfession;

  @NonNull
  public final View imageviewPlaceholder;

  @NonNull
  public final View loal;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView profession;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setVm can assign it. getVm returns it unchanged, which is null
   * until a non-null vm is set.
   */
  @Bindable
  protected ProfileNewComponent mVm;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding. The remaining
   * arguments are stored in the fields of the same name.
   */
  protected ComponentProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView avatar, ImageView avatarOld,
      CollapsingToolbarLayout collapsing, TextView company, ConstraintLayout descriptionWrapper,
      CheckBox expander, View fading, TextView fio, LinearLayout fioAndProfession,
      View imageviewPlaceholder, View loal, RecyclerView options, ViewPager pager,
      TextView profession, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarOld = avatarOld;
    this.collapsing = collapsing;
    this.company = company;
    this.descriptionWrapper = descriptionWrapper;
    this.expander = expander;
    this.fading = fading;
    this.fio = fio;
    this.fioAndProfession = fioAndProfession;
    this.imageviewPlaceholder = imageviewPlaceholder;
    this.loal = loal;
    this.options = options;
    this.pager = pager;
    this.profession = profession;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides what setting vm triggers, for example marking bindings dirty and
   * scheduling a rebind.
   */
  public abstract void setVm(@Nullable ProfileNewComponent vm);

  @Nullable
  public ProfileNewComponent getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ComponentProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ComponentProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here makes the returned binding refer to component_profile_new
    // specifically.
    return ViewDataBinding.<ComponentProfileNewBinding>inflateInternal(inflater, R.layout.component_profile_new, root, attachToRoot, component);
  }
  @NonNull
  public static ComponentProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ComponentProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentProfileNewBinding>inflateInternal(inflater, R.layout.component_profile_new, null, false, component);
  }
  /**
   * For a view already inflated from component_profile_new, for example a fragment's view, rather
   * than inflating a new one.
   */
  public static ComponentProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ComponentProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is looked up for this layout id being a
    // ComponentProfileNewBinding.
    return (ComponentProfileNewBinding)bind(component, view, R.layout.component_profile_new);
  }
}
