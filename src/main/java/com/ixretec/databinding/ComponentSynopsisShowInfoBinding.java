/*
 * Holds typed references to the views of the synopsis info layout and a bindable
 * ShowSynopsisComponent view model, and offers static factories that inflate that layout or bind
 * to a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component on, and the rest call inflateInternal or bind with
 * R.layout.component_synopsis_show_info. A subclass fills the fields through the protected
 * constructor and implements setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.ShowSynopsisComponent;

public abstract class ComponentSynopsisShowInfoBinding extends ViewDataBinding {


  @NonNull
  public final SeekBar dummySeekBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View listConstraint;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ConstraintLayout shareButtonContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Set only through the subclass's setVm; getVm returns it as stored and gives null before a
   * model is set.
   */
  @Bindable
  protected ShowSynopsisComponent mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view
   * reference is stored unchanged.
   */
  protected ComponentSynopsisShowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SeekBar dummySeekBar, RecyclerView list, View listConstraint, TextView saveBtn,
      ConstraintLayout shareButtonContainer, ImageView shareIcon, RelativeLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummySeekBar = dummySeekBar;
    this.list = list;
    this.listConstraint = listConstraint;
    this.saveBtn = saveBtn;
    this.shareButtonContainer = shareButtonContainer;
    this.shareIcon = shareIcon;
    this.videoContainer = videoContainer;
  }

  /**
   * Implementations store vm and mark bindings dirty so the video background and share click
   * follow the new model.
   */
  public abstract void setVm(@Nullable ShowSynopsisComponent vm);

  @Nullable
  public ShowSynopsisComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so it behaves like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal creating the binding registered for
    // component_synopsis_show_info.
    return (ComponentSynopsisShowInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_synopsis_show_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated without a parent and left unattached, so the caller must add it to a
    // view group.
    return (ComponentSynopsisShowInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_synopsis_show_info, null, false, bindingComponent);
  }

  public static ComponentSynopsisShowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSynopsisShowInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only for a view inflated from component_synopsis_show_info, because the cast depends
    // on that layout's binding.
    return (ComponentSynopsisShowInfoBinding)bind(bindingComponent, view, R.layout.component_synopsis_show_info);
  }
}
