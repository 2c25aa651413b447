/*
 * Exposes the title layout's TextView and its bindable title string, and offers static ways to
 * inflate the layout or bind an existing view. Every path ends in the library's inflateInternal or
 * bind with R.layout.bottom_popup_title. The library then asks DataBinderMapperImpl for a
 * BottomPopupTitleBindingImpl.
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
import android.widget.TextView;

import biz.i20.bottomsheetdialogmenu.R;

public abstract class BottomPopupTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * Written by setTitle in the subclass; getTitle reads it back without touching the view.
   */
  @Bindable
  protected String mTitle;

  protected BottomPopupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BottomPopupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomPopupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPopupTitleBinding>inflateInternal(inflater, R.layout.bottom_popup_title, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPopupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomPopupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<BottomPopupTitleBinding>inflateInternal(inflater, R.layout.bottom_popup_title, null, false, component);
  }

  public static BottomPopupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPopupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not bottom_popup_title's makes the mapper throw IllegalArgumentException
    // before this cast runs.
    return (BottomPopupTitleBinding)bind(component, view, R.layout.bottom_popup_title);
  }
}
