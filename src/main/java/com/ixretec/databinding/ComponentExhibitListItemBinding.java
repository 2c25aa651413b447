/*
 * Declares the typed binding handle for the component_exhibit_list_item layout, exposing the root
 * RelativeLayout and the exhibitImage view. It holds three bindable values: a ListExhibitComponent
 * view model, an EntityObject and a text string, each with an abstract setter for the subclass and
 * a plain getter. Every inflate and bind overload uses the component_exhibit_list_item layout id
 * and defaults to DataBindingUtil's component when none is given.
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
import android.widget.RelativeLayout;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.list.entity.ListExhibitComponent;

public abstract class ComponentExhibitListItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, exposed under its own field name so callers can reach it
   * without getRoot.
   */
  @NonNull
  public final RelativeLayout componentExhibitListItem;

  @NonNull
  public final ImageView exhibitImage;

  @Bindable
  protected ListExhibitComponent mVm;

  /**
   * The entity whose image and name the subclass shows; setEntity is the setter that triggers a
   * rebind.
   */
  @Bindable
  protected EntityObject mEntity;

  /**
   * Stored and returned by getTextField; the subclass does not use it when binding views.
   */
  @Bindable
  protected String mTextField;

  /**
   * No text view is passed here, so the label view stays private to the subclass.
   */
  protected ComponentExhibitListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout componentExhibitListItem, ImageView exhibitImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentExhibitListItem = componentExhibitListItem;
    this.exhibitImage = exhibitImage;
  }

  public abstract void setVm(@Nullable ListExhibitComponent vm);

  @Nullable
  public ListExhibitComponent getVm() {
    return mVm;
  }

  /**
   * Of the three setters, the subclass marks a change and requests a rebind only in this one.
   */
  public abstract void setEntity(@Nullable EntityObject entity);

  @Nullable
  public EntityObject getEntity() {
    return mEntity;
  }

  public abstract void setTextField(@Nullable String textField);

  @Nullable
  public String getTextField() {
    return mTextField;
  }

  @NonNull
  public static ComponentExhibitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentExhibitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this layout id, so the returned binding always matches
    // component_exhibit_list_item.
    return ViewDataBinding.<ComponentExhibitListItemBinding>inflateInternal(inflater, R.layout.component_exhibit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentExhibitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentExhibitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentExhibitListItemBinding>inflateInternal(inflater, R.layout.component_exhibit_list_item, null, false, component);
  }

  /**
   * Binds an existing inflated view instead of inflating a new one.
   */
  public static ComponentExhibitListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentExhibitListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentExhibitListItemBinding)bind(component, view, R.layout.component_exhibit_list_item);
  }
}
