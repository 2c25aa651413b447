/*
 * Abstract binding for the component_company_entity layout, with six view references and two
 * bindable variables: a CompanyEntityComponent view model and the EntityObject whose fields fill
 * the texts. Its static inflate and bind factories end in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.component_company_entity. The subclass built there must implement
 * setVm and setEntity, which write the protected fields the getters read.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.company.CompanyEntityComponent;

/**
 * Company entity view
 * <p>
 * vm: {@link CompanyEntityComponent}
 */
public abstract class ComponentCompanyEntityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm; the Impl does not read it when binding.
   */
  @Bindable
  protected CompanyEntityComponent mVm;

  /**
   * The object the Impl reads for the info and website texts; null until setEntity is called.
   */
  @Bindable
  protected EntityObject mEntity;

  @Nullable
  public CompanyEntityComponent getVm() {
    return this.mVm;
  }

  /**
   * Company entity view
   * <p>
   * vm: {@link CompanyEntityComponent}
   */
  public abstract void setVm(@Nullable CompanyEntityComponent vm);

  @Nullable
  public EntityObject getEntity() {
    return this.mEntity;
  }

  /**
   * In the Impl this also marks the entity bit dirty and requests a rebind, unlike setVm.
   */
  public abstract void setEntity(@Nullable EntityObject entity);

  /**
   * Stores views the subclass located; _localFieldCount is 0 from the Impl, which observes no
   * fields.
   */
  protected ComponentCompanyEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, ImageView logo, Barrier logoWebsiteBarr, FrameLayout mediaSection,
      TextView name, TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.logo = logo;
    this.logoWebsiteBarr = logoWebsiteBarr;
    this.mediaSection = mediaSection;
    this.name = name;
    this.website = website;
  }

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView logo;

  /**
   * A ConstraintLayout barrier that no binding step touches.
   */
  @NonNull
  public final Barrier logoWebsiteBarr;

  /**
   * A FrameLayout that no binding step fills; it is exposed for callers to add content.
   */
  @NonNull
  public final FrameLayout mediaSection;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView website;

  @NonNull
  public static ComponentCompanyEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ComponentCompanyEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the entity layout under root, attaching only when attachToRoot is true, and returns
    // its binding.
    return (ComponentCompanyEntityBinding)ViewDataBinding.<ComponentCompanyEntityBinding>inflateInternal(inflater, R.layout.component_company_entity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentCompanyEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ComponentCompanyEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated view detached.
    return (ComponentCompanyEntityBinding)ViewDataBinding.<ComponentCompanyEntityBinding>inflateInternal(inflater, R.layout.component_company_entity, null, false, bindingComponent);
  }

  public static ComponentCompanyEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ComponentCompanyEntityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind resolves the binding for this layout id; the cast narrows it to this
    // type.
    return (ComponentCompanyEntityBinding)bind(bindingComponent, view, R.layout.component_company_entity);
  }
}
