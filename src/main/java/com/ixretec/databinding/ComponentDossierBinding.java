/*
 * Binds the component_dossier layout to a DossierComponent, holding references to two
 * RecyclerViews, days and themeList, and the themeListTitle TextView. Every static inflate and
 * bind overload reaches ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given. Subclasses implement setVm, which stores
 * the component and schedules a rebind.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.dossier.dossiercomponent.DossierComponent;

public abstract class ComponentDossierBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView days;
  @NonNull
  public final RecyclerView themeList;
  @NonNull
  public final TextView themeListTitle;
  /**
   * Null until setVm is called with a value; getVm returns it as is.
   */
  @Bindable
  protected DossierComponent mVm;

  protected ComponentDossierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView days, RecyclerView themeList, TextView themeListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.themeList = themeList;
    this.themeListTitle = themeListTitle;
  }

  public abstract void setVm(@Nullable DossierComponent Vm);

  @Nullable
  public DossierComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_dossier and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<ComponentDossierBinding>inflateInternal(inflater, R.layout.component_dossier, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDossierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, so the caller adds it to a parent.
    return ViewDataBinding.<ComponentDossierBinding>inflateInternal(inflater, R.layout.component_dossier, null, false, component);
  }

  public static ComponentDossierBinding bind(@NonNull View view) {
    // Same as the two-argument overload, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDossierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a component_dossier layout.
    return (ComponentDossierBinding)bind(component, view, R.layout.component_dossier);
  }
}
