/*
 * Gives typed access to the six views of the item_comment layout and to its UserCommentVm
 * variable. The inflate overloads create the layout and bind wraps an existing view, and both cast
 * the result to this type. Callers then pass a vm to setVm, which the subclass implements by
 * storing it in mVm and scheduling a refresh of the views.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;

public abstract class ItemCommentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView comment;
  @NonNull
  public final LinearLayout commentContainer;
  @NonNull
  public final ImageButton commentSettings;
  @NonNull
  public final TextView readMore;
  @NonNull
  public final TextView time;
  /**
   * Null until setVm stores a value; getVm returns it as stored.
   */
  @Bindable
  protected UserCommentVm mVm;

  /**
   * The subclass passes the views it found in the inflated layout, together with a count of 3
   * observed fields.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView avatar, TextView comment, LinearLayout commentContainer, ImageButton commentSettings
      , TextView readMore, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.commentSettings = commentSettings;
    this.readMore = readMore;
    this.time = time;
  }

  public abstract void setVm(@Nullable UserCommentVm vm);

  @Nullable
  public UserCommentVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, as do the other overloads that take no
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the result is never attached and the caller places the
    // returned root view.
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_comment instead of creating one.
    return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
  }
}
