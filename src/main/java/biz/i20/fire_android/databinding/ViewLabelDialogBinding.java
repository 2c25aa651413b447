/*
 * Binds the view_label_dialog layout, exposing its RecyclerView list and TextView title, and
 * carries one variable, vm, of type LabelDialog. The value is kept in mVm but is set only through
 * the subclass's setVm, which also schedules a pass that gives list the adapter held by vm. getVm
 * just reads the field back. The factories follow the same scheme as the other bindings: inflate
 * creates views from R.layout.view_label_dialog and bind wraps existing ones, with the default
 * component supplied when none is given.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.widget.firegram.labelbar.labeldialog.LabelDialog;

public abstract class ViewLabelDialogBinding extends ViewDataBinding {
  /**
   * Its adapter is replaced with vm.adapter on each binding pass after vm changes or after a full
   * invalidation.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Found by R.id.title only; no binding pass writes to it.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected LabelDialog mVm;

  /**
   * The list and title views arrive already located by the subclass; vm is not a constructor
   * argument and is set later.
   */
  protected ViewLabelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  /**
   * Implementations must store vm and also schedule a rebind; assigning mVm alone would leave the
   * list's adapter unchanged.
   */
  public abstract void setVm(@Nullable LabelDialog vm);

  @Nullable
  public LabelDialog getVm() {
    return mVm;
  }

  @NonNull
  public static ViewLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_label_dialog, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_label_dialog under root and casts the binding built for it; the view
    // is attached only when attachToRoot is true.
    return (ViewLabelDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_label_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_label_dialog, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy.
    return (ViewLabelDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_label_dialog, null, false, component);
  }

  public static ViewLabelDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLabelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding over view.
    return (ViewLabelDialogBinding)bind(component, view, R.layout.view_label_dialog);
  }
}
