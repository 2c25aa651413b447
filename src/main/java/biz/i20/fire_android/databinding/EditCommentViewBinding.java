/*
 * Exposes the single EditText of the edit_comment_view layout as a typed field, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the data binding library's inflateInternal or bind with the layout id fixed, so callers
 * never name the concrete subclass that is returned.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import biz.i20.fire_android.R;

public abstract class EditCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  /**
   * The subclass supplies the EditText it resolved for R.id.comment; the binding component, root
   * and observed-field count go straight to ViewDataBinding.
   */
  protected EditCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
  }

  @NonNull
  public static EditCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditCommentViewBinding>inflateInternal(inflater, R.layout.edit_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static EditCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null parent and attachToRoot false, so the caller
    // must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditCommentViewBinding>inflateInternal(inflater, R.layout.edit_comment_view, null, false, component);
  }

  /**
   * Wraps an existing hierarchy instead of inflating a new one.
   */
  public static EditCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditCommentViewBinding)bind(component, view, R.layout.edit_comment_view);
  }
}
