/*
 * Declares the views and variables of the small company list item binding and the ways to create
 * it. The inflate overloads without a component pass the default DataBindingComponent to the
 * overloads that take one, and those inflate component_company_list_item_small through
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from that layout. The
 * three setters are abstract, which leaves dirty tracking and rebinding to the subclass, while the
 * getters return the protected fields that the subclass writes.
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

public abstract class ComponentCompanyListItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView componentCompanyListItemCompanyLogo;

  @NonNull
  public final TextView fillerCompanyName;

  @Bindable
  protected ListCompanyComponent mVm;

  @Bindable
  protected EntityObject mEntity;

  @Bindable
  protected Drawable mPlaceHolder;

  /**
   * The subclass passes in views already taken from the mapped layout, and it must pass them in
   * this order because they are matched by position.
   */
  protected ComponentCompanyListItemSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView componentCompanyListItemCompanyLogo,
      TextView fillerCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentCompanyListItemCompanyLogo = componentCompanyListItemCompanyLogo;
    this.fillerCompanyName = fillerCompanyName;
  }

  public abstract void setVm(@Nullable ListCompanyComponent vm);

  @Nullable
  public ListCompanyComponent getVm() {
    return mVm;
  }

  public abstract void setEntity(@Nullable EntityObject entity);

  @Nullable
  public EntityObject getEntity() {
    return mEntity;
  }

  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  @Nullable
  public Drawable getPlaceHolder() {
    return mPlaceHolder;
  }

  @NonNull
  public static ComponentCompanyListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCompanyListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCompanyListItemSmallBinding>inflateInternal(inflater, R.layout.component_company_list_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCompanyListItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCompanyListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ComponentCompanyListItemSmallBinding>inflateInternal(inflater, R.layout.component_company_list_item_small, null, false, component);
  }

  public static ComponentCompanyListItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCompanyListItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is then
    // cast to this type.
    return (ComponentCompanyListItemSmallBinding)bind(component, view, R.layout.component_company_list_item_small);
  }
}
