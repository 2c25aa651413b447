/*
 * Gives typed access to the eight views of the item_broadcast_online_content layout and to its
 * BroadcastOnlineVm variable. The static inflate overloads create that layout, and bind wraps a
 * view that is already inflated. Each casts the result to this type, whose subclass fills the view
 * fields through the protected constructor. Callers then pass a vm to setVm, which the subclass
 * implements by storing it in mVm and asking for the views to be refreshed.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

public abstract class ItemBroadcastOnlineContentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView duration;
  @NonNull
  public final ImageView fullscreenEnter;
  @NonNull
  public final TextView qualitySelector;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final FrameLayout switcherContainer;
  @NonNull
  public final TextView switcherLive;
  @NonNull
  public final TextView switcherOnline;
  @NonNull
  public final FrameLayout videoViewWrapper;
  /**
   * Null until setVm stores a value, and returned unchanged by getVm.
   */
  @Bindable
  protected BroadcastOnlineVm mVm;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount tells
   * the superclass how many observable fields the subclass watches; the subclass here passes 1.
   */
  protected ItemBroadcastOnlineContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView duration, ImageView fullscreenEnter, TextView qualitySelector, ConstraintLayout root
      , FrameLayout switcherContainer, TextView switcherLive, TextView switcherOnline
      , FrameLayout videoViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.fullscreenEnter = fullscreenEnter;
    this.qualitySelector = qualitySelector;
    this.root = root;
    this.switcherContainer = switcherContainer;
    this.switcherLive = switcherLive;
    this.switcherOnline = switcherOnline;
    this.videoViewWrapper = videoViewWrapper;
  }

  /**
   * The subclass stores vm in mVm, marks its dirty bit and requests a rebind, so the views catch
   * up on the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable BroadcastOnlineVm vm);

  @Nullable
  public BroadcastOnlineVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBroadcastOnlineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as do the other overloads that take no component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBroadcastOnlineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id; the cast relies on the binding built for this id extending this
    // class.
    return (ItemBroadcastOnlineContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_broadcast_online_content, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemBroadcastOnlineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBroadcastOnlineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the result is unattached and the caller adds the returned
    // root view to a parent itself.
    return (ItemBroadcastOnlineContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_broadcast_online_content, null, false, bindingComponent);
  }

  public static ItemBroadcastOnlineContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBroadcastOnlineContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from item_broadcast_online_content instead of creating a new
    // one.
    return (ItemBroadcastOnlineContentBinding)bind(bindingComponent, view, R.layout.item_broadcast_online_content);
  }
}
