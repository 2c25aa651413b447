/*
 * Binds the add-more list item layout, with a text view and a plus icon, to an AddMoreItem view
 * model held in mVm. setVm is left to the concrete class, and getVm returns whatever was last
 * stored. The inflate and bind factories all end in the item_instance_add_more layout, with the
 * default component used when the caller gives none.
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

import ru.zalvero.ng.engine.component.saas.AddMoreItem;

public abstract class ItemInstanceAddMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView addItem;

  @NonNull
  public final ImageView plus;

  @Bindable
  protected AddMoreItem mVm;

  protected ItemInstanceAddMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addItem, ImageView plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.plus = plus;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AddMoreItem vm);

  @Nullable
  public AddMoreItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemInstanceAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstanceAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_instance_add_more and creates its concrete binding, and
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemInstanceAddMoreBinding>inflateInternal(inflater, R.layout.item_instance_add_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstanceAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstanceAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemInstanceAddMoreBinding>inflateInternal(inflater, R.layout.item_instance_add_more, null, false, component);
  }

  public static ItemInstanceAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstanceAddMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_instance_add_more.
    return (ItemInstanceAddMoreBinding)bind(component, view, R.layout.item_instance_add_more);
  }
}
