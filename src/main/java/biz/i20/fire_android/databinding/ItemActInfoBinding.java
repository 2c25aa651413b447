/*
 * Gives typed access to the views of item_act_info, including the nested binding for the included
 * partial_firegram_header, plus the ActVm variable the layout reads. Callers obtain an instance
 * from the static factories, then hand over the model with setVm. The subclass stores it in mVm,
 * marks it dirty and schedules a rebind that pushes the model's title, description and counts into
 * these views. getVm returns whatever was last stored, which starts as null.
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
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.actscreen.ActVm;
import biz.i20.fire_android.widget.firegram.FireBar;
import biz.i20.fire_android.widget.firegram.labelbar.LabelContainer;
import biz.i20.fire_android.widget.firegram.scenebar.SceneBar;

public abstract class ItemActInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actInfo;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final FireBar firebar;

  @NonNull
  public final ConstraintLayout firegramContainer;

  @NonNull
  public final PartialFiregramHeaderBinding firegramHeader;

  @NonNull
  public final LabelContainer labelContainer;

  @NonNull
  public final SceneBar sceneBar;

  @Bindable
  protected ActVm mVm;

  /**
   * Called by the subclass with views already resolved from the layout; each argument fills the
   * field of the same name.
   */
  protected ItemActInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actInfo, TextView actTitle, TextView description, FireBar firebar,
      ConstraintLayout firegramContainer, PartialFiregramHeaderBinding firegramHeader,
      LabelContainer labelContainer, SceneBar sceneBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actInfo = actInfo;
    this.actTitle = actTitle;
    this.description = description;
    this.firebar = firebar;
    this.firegramContainer = firegramContainer;
    this.firegramHeader = firegramHeader;
    // Links the included header binding to this one, so that rebind requests from the header are
    // routed through this binding.
    setContainedBinding(this.firegramHeader);
    this.labelContainer = labelContainer;
    this.sceneBar = sceneBar;
  }

  /**
   * Implemented by the subclass, which also flags the change and requests a rebind.
   */
  public abstract void setVm(@Nullable ActVm vm);

  @Nullable
  public ActVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActInfoBinding>inflateInternal(inflater, R.layout.item_act_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached hierarchy.
    return ViewDataBinding.<ItemActInfoBinding>inflateInternal(inflater, R.layout.item_act_info, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from item_act_info.
   */
  public static ItemActInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActInfoBinding)bind(component, view, R.layout.item_act_info);
  }
}
