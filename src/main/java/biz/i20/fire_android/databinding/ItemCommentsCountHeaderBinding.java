/*
 * Gives typed access to the four views of the item_comments_count_header layout, among them the
 * onlyMy checkbox, and to its CommentsCountHeaderVh variable. The inflate overloads create the
 * layout and bind wraps an existing view, each casting the result to this type. A subclass fills
 * the view fields through the protected constructor and implements setVm to store the variable in
 * mVm.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.actscreen.commentscountheader.CommentsCountHeaderVh;

public abstract class ItemCommentsCountHeaderBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView commentsCount;
  @NonNull
  public final TextView commentsHint;
  @NonNull
  public final CheckBox onlyMy;
  @NonNull
  public final ImageView question;
  /**
   * Null until setVm stores a value; getVm returns it unchanged.
   */
  @Bindable
  protected CommentsCountHeaderVh mVm;

  /**
   * _localFieldCount is handed straight to the superclass as the number of observed fields the
   * subclass tracks.
   */
  protected ItemCommentsCountHeaderBinding(Object _bindingComponent, View _root
      , int _localFieldCount, TextView commentsCount, TextView commentsHint, CheckBox onlyMy
      , ImageView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsCount = commentsCount;
    this.commentsHint = commentsHint;
    this.onlyMy = onlyMy;
    this.question = question;
  }

  public abstract void setVm(@Nullable CommentsCountHeaderVh vm);

  @Nullable
  public CommentsCountHeaderVh getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCommentsCountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, like the other overloads that take no
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCommentsCountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCommentsCountHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comments_count_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCommentsCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCommentsCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return (ItemCommentsCountHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comments_count_header, null, false, bindingComponent);
  }

  public static ItemCommentsCountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCommentsCountHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_comments_count_header instead of creating one.
    return (ItemCommentsCountHeaderBinding)bind(bindingComponent, view, R.layout.item_comments_count_header);
  }
}
