/*
 * Abstract binding for the component_company_list_item layout, holding five views and three
 * bindable variables: a ListCompanyComponent view model, the EntityObject shown in the row and a
 * placeholder Drawable. Its static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.component_company_list_item.
 * The subclass built there must implement the three setters, which write the protected fields the
 * getters read.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.list.entity.ListCompanyComponent;

/**
 * Entity в списке
 * <p>
 * vm: {@link ListCompanyComponent}
 */
public abstract class ComponentCompanyListItemBinding extends ViewDataBinding {
  /**
   * View model for the row; written by the subclass's setVm.
   */
  @Bindable
  protected ListCompanyComponent mVm;

  /**
   * Row data; null until the subclass's setEntity runs.
   */
  @Bindable
  protected EntityObject mEntity;

  /**
   * Drawable supplied by the caller through setPlaceHolder; null until set.
   */
  @Bindable
  protected Drawable mPlaceHolder;

  @Nullable
  public ListCompanyComponent getVm() {
    return this.mVm;
  }

  /**
   * Entity в списке
   * <p>
   * vm: {@link ListCompanyComponent}
   */
  public abstract void setVm(@Nullable ListCompanyComponent vm);

  @Nullable
  public EntityObject getEntity() {
    return this.mEntity;
  }

  /**
   * Abstract; the subclass decides whether setting the entity marks anything dirty.
   */
  public abstract void setEntity(@Nullable EntityObject entity);

  @Nullable
  public Drawable getPlaceHolder() {
    return this.mPlaceHolder;
  }

  /**
   * Abstract, like setEntity; the subclass decides how a new placeholder reaches the views.
   */
  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  /**
   * Stores views the subclass located, in the order badge, info, logo, name, website.
   */
  protected ComponentCompanyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badge, TextView info, ImageView logo, TextView name,
      TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.info = info;
    this.logo = logo;
    this.name = name;
    this.website = website;
  }

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView website;

  @NonNull
  public static ComponentCompanyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ComponentCompanyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the list item layout under root, attaching only when attachToRoot is true, and
    // returns its binding.
    return (ComponentCompanyListItemBinding)ViewDataBinding.<ComponentCompanyListItemBinding>inflateInternal(inflater, R.layout.component_company_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentCompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ComponentCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the row detached.
    return (ComponentCompanyListItemBinding)ViewDataBinding.<ComponentCompanyListItemBinding>inflateInternal(inflater, R.layout.component_company_list_item, null, false, bindingComponent);
  }

  public static ComponentCompanyListItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, via the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ComponentCompanyListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind resolves the binding for this layout id; the cast narrows it to this
    // type.
    return (ComponentCompanyListItemBinding)bind(bindingComponent, view, R.layout.component_company_list_item);
  }
}
