/*
 * Declares the binding for the component_editorial_synopsis_show_info layout, bound to a
 * ShowEditorialSynopsisComponent. It holds references to a SeekBar, a RecyclerView list, a plain
 * View listConstraint and a RelativeLayout videoContainer. Every static inflate and bind overload
 * reaches ViewDataBinding's inflateInternal or bind with this layout id, falling back to
 * DataBindingUtil's default component when none is passed.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.ShowEditorialSynopsisComponent;

public abstract class ComponentEditorialSynopsisShowInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final SeekBar dummySeekBar;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final View listConstraint;
  @NonNull
  public final RelativeLayout videoContainer;
  /**
   * Held for the concrete subclass, which sets it through setVm; getVm returns null until then.
   */
  @Bindable
  protected ShowEditorialSynopsisComponent mVm;

  protected ComponentEditorialSynopsisShowInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar dummySeekBar, RecyclerView list, View listConstraint,
      RelativeLayout videoContainer) {
    // The base constructor gets the count of observed local fields; the four views are stored as
    // passed and, being final, are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dummySeekBar = dummySeekBar;
    this.list = list;
    this.listConstraint = listConstraint;
    this.videoContainer = videoContainer;
  }

  /**
   * Abstract, so the concrete subclass decides how a new component is stored and rebound.
   */
  public abstract void setVm(@Nullable ShowEditorialSynopsisComponent Vm);

  @Nullable
  public ShowEditorialSynopsisComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentEditorialSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEditorialSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ComponentEditorialSynopsisShowInfoBinding>inflateInternal(inflater, R.layout.component_editorial_synopsis_show_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEditorialSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEditorialSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view that the caller must add to a parent.
    return ViewDataBinding.<ComponentEditorialSynopsisShowInfoBinding>inflateInternal(inflater, R.layout.component_editorial_synopsis_show_info, null, false, component);
  }

  public static ComponentEditorialSynopsisShowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEditorialSynopsisShowInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ComponentEditorialSynopsisShowInfoBinding)bind(component, view, R.layout.component_editorial_synopsis_show_info);
  }
}
