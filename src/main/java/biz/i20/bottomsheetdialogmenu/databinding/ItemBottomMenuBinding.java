/*
 * Declares the menu row binding: an image resource id, a label string and a click listener, each
 * with a getter here and an abstract setter that ItemBottomMenuBindingImpl implements. The static
 * inflate and bind helpers all go through R.layout.item_bottom_menu. The library's mapper returns
 * the implementation only for views that carry that layout's tag.
 */
package biz.i20.bottomsheetdialogmenu.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.bottomsheetdialogmenu.R;

public abstract class ItemBottomMenuBinding extends ViewDataBinding {
  /**
   * Defaults to 0, and ItemBottomMenuBindingImpl hides the image whenever this is 0.
   */
  @Bindable
  protected int mImageRes;

  @Bindable
  protected String mText;

  /**
   * Set on the row's LinearLayout, so a click anywhere on that layout reaches it.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * No views are kept as fields here; the subclass takes them from mapBindings.
   */
  protected ItemBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(
      @Nullable View.OnClickListener OnItemClickListener);

  public int getImageRes() {
    return mImageRes;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setText(@Nullable String Text);

  public abstract void setImageRes(int ImageRes);

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, null, false, component);
  }

  public static ItemBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException from the mapper when the view's tag is not
    // item_bottom_menu's.
    return (ItemBottomMenuBinding)bind(component, view, R.layout.item_bottom_menu);
  }
}
