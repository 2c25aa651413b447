/*
 * Binds the component_discussion_list_item layout to a ListDiscussionComponent. It keeps direct
 * references to the four TextViews and the Barrier found in that layout, plus the bound component.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses implement setVm, which stores the component and schedules a rebind.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.ListDiscussionComponent;

public abstract class ComponentDiscussionListItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView countOfUnreadMessages;
  @NonNull
  public final TextView date;
  @NonNull
  public final Barrier extraDataBarrier;
  @NonNull
  public final TextView text;
  @NonNull
  public final TextView title;
  /**
   * Bound component, written by the subclass in setVm and read back by getVm, so it is null until
   * setVm has been called with a value.
   */
  @Bindable
  protected ListDiscussionComponent mVm;

  protected ComponentDiscussionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countOfUnreadMessages, TextView date,
      Barrier extraDataBarrier, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countOfUnreadMessages = countOfUnreadMessages;
    this.date = date;
    this.extraDataBarrier = extraDataBarrier;
    this.text = text;
    this.title = title;
  }

  public abstract void setVm(@Nullable ListDiscussionComponent Vm);

  @Nullable
  public ListDiscussionComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentDiscussionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDiscussionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<ComponentDiscussionListItemBinding>inflateInternal(inflater, R.layout.component_discussion_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDiscussionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDiscussionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and the caller must add it to
    // a parent itself.
    return ViewDataBinding.<ComponentDiscussionListItemBinding>inflateInternal(inflater, R.layout.component_discussion_list_item, null, false, component);
  }

  public static ComponentDiscussionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDiscussionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a component_discussion_list_item layout.
    return (ComponentDiscussionListItemBinding)bind(component, view, R.layout.component_discussion_list_item);
  }
}
