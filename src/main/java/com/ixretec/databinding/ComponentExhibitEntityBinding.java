/*
 * Declares the typed binding handle for the component_exhibit_entity layout, exposing the logo,
 * name, info and website views plus the included item_place binding, and holding the
 * ExhibitEntityComponent view model. Every inflate and bind overload resolves to the same layout
 * id and uses DataBindingUtil's default component when none is given. The concrete subclass
 * implements setVm and the rebind steps.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.entity.ExhibitEntityComponent;

public abstract class ComponentExhibitEntityBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Typed as ItemPlaceBinding because item_place is included as a nested binding with its own
   * views, not as a single view.
   */
  @NonNull
  public final ItemPlaceBinding place;

  @NonNull
  public final TextView website;

  /**
   * The subclass's setVm writes it and its click callback reads it.
   */
  @Bindable
  protected ExhibitEntityComponent mVm;

  /**
   * The included place binding is handed in together with the plain views, already constructed.
   */
  protected ComponentExhibitEntityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView info, ImageView logo, TextView name, ItemPlaceBinding place,
        TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.logo = logo;
    this.name = name;
    this.place = place;
    // Must come after the assignment above, since it passes this.place; registration makes the
    // nested binding a child of this one in the base class.
    setContainedBinding(this.place);
    this.website = website;
  }

  public abstract void setVm(@Nullable ExhibitEntityComponent vm);

  @Nullable
  public ExhibitEntityComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentExhibitEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentExhibitEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_exhibit_entity; root and attachToRoot have their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ComponentExhibitEntityBinding>inflateInternal(inflater, R.layout.component_exhibit_entity, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentExhibitEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentExhibitEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentExhibitEntityBinding>inflateInternal(inflater, R.layout.component_exhibit_entity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ComponentExhibitEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentExhibitEntityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentExhibitEntityBinding)bind(component, view, R.layout.component_exhibit_entity);
  }
}
