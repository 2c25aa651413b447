/*
 * Declares the typed handle for the component_news_list_item layout. Public final fields hold its
 * badge, status, title, date, comments, likes, image and the top and bottom containers, and a
 * protected ListNewsComponent in mVm is set by subclasses through setVm. The static inflate
 * overloads create the views from the layout, while bind wraps a view already inflated from it.
 * The overloads without a component pass on DataBindingUtil.getDefaultComponent().
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.news.ListNewsComponent;

public abstract class ComponentNewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ConstraintLayout bottomPart;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox likes;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topPart;

  /**
   * Exposed through getVm. Whether a change to it reaches the views is decided by the subclass's
   * setVm.
   */
  @Bindable
  protected ListNewsComponent mVm;

  protected ComponentNewsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badge, ConstraintLayout bottomPart, TextView comments,
      TextView date, ImageView image, CheckBox likes, TextView status, TextView title,
      ConstraintLayout topPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.bottomPart = bottomPart;
    this.comments = comments;
    this.date = date;
    this.image = image;
    this.likes = likes;
    this.status = status;
    this.title = title;
    this.topPart = topPart;
  }

  /**
   * Accepts null. The subclass decides whether setting it marks anything for rebinding.
   */
  public abstract void setVm(@Nullable ListNewsComponent vm);

  @Nullable
  public ListNewsComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view comes back
    // detached.
    return ViewDataBinding.<ComponentNewsListItemBinding>inflateInternal(inflater, R.layout.component_news_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view has no parent layout params until it is added to one.
    return ViewDataBinding.<ComponentNewsListItemBinding>inflateInternal(inflater, R.layout.component_news_list_item, null, false, bindingComponent);
  }

  public static ComponentNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from component_news_list_item, or the cast to this type fails.
    return (ComponentNewsListItemBinding)bind(bindingComponent, view, R.layout.component_news_list_item);
  }
}
