/*
 * Base binding type for the partial_date_tab layout, exposing its two text views, date and
 * weekDay, as final fields set once by the constructor. Each static inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.partial_date_tab and casts the result to this type, so the casts rely on the library
 * producing a binding of this type for that layout.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

public abstract class PartialDateTabBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView date;
  @NonNull
  public final TextView weekDay;

  protected PartialDateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView weekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.weekDay = weekDay;
  }

  @NonNull
  public static PartialDateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PartialDateTabBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_date_tab, null, false, bindingComponent);
  }

  @NonNull
  public static PartialDateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root during this call; with false, root
    // only supplies layout parameters.
    return (PartialDateTabBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_date_tab, root, attachToRoot, bindingComponent);
  }

  public static PartialDateTabBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialDateTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // partial_date_tab.
    return (PartialDateTabBinding)bind(bindingComponent, view, R.layout.partial_date_tab);
  }
}
