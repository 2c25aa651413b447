/*
 * Declares the views of a single date-option row, an arrow image with title and value text,
 * together with a bindable WorkshopDateOption vm. It provides static factories that inflate or
 * bind R.layout.component_push_workshop_date_option and cast the result to this type. The date
 * layout's binding includes this as optionDateTime and runs it inside its own binding pass.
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

import ru.zalvero.ng.engine.component.pushworkshop.option.date.option.WorkshopDateOption;

public abstract class ComponentPushWorkshopDateOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  protected WorkshopDateOption mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The three views come
   * already resolved from the layout.
   */
  protected ComponentPushWorkshopDateOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.value = value;
  }

  public abstract void setVm(@Nullable WorkshopDateOption vm);

  @Nullable
  public WorkshopDateOption getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentPushWorkshopDateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates the row detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ComponentPushWorkshopDateOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop_date_option, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentPushWorkshopDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ComponentPushWorkshopDateOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop_date_option, root, attachToRoot, bindingComponent);
  }

  public static ComponentPushWorkshopDateOptionBinding bind(@NonNull View view) {
    // Attaches a binding to an existing row view. The view must have been inflated from this
    // layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPushWorkshopDateOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ComponentPushWorkshopDateOptionBinding)bind(bindingComponent, view, R.layout.component_push_workshop_date_option);
  }
}
