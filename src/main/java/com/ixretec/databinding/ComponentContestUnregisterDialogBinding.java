/*
 * Exposes a yes/no dialog layout as two buttons and a text view, together with a bindable
 * UnregisterDialog view model, and offers static factories that inflate that layout or attach to a
 * view that is already inflated. Each inflate or bind overload without a component argument
 * forwards to the matching overload, passing DataBindingUtil's default component; that overload
 * calls ViewDataBinding with the layout resource. A subclass supplies setVm, and getVm only reads
 * the protected field, so the field is null until a subclass assigns it.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.contest.entityscreen.UnregisterDialog;

public abstract class ComponentContestUnregisterDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button no;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button yes;

  /**
   * Written by the subclass's setVm and read back by getVm; stays null until a view model is set.
   */
  @Bindable
  protected UnregisterDialog mVm;

  /**
   * The views arrive already looked up from the inflated root, so this constructor only stores
   * them.
   */
  protected ComponentContestUnregisterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button no, TextView text, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.text = text;
    this.yes = yes;
  }

  public abstract void setVm(@Nullable UnregisterDialog vm);

  @Nullable
  public UnregisterDialog getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentContestUnregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContestUnregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ComponentContestUnregisterDialogBinding>inflateInternal(inflater, R.layout.component_contest_unregister_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentContestUnregisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContestUnregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached, and the root element's layout
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ComponentContestUnregisterDialogBinding>inflateInternal(inflater, R.layout.component_contest_unregister_dialog, null, false, component);
  }

  public static ComponentContestUnregisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContestUnregisterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the resource id selecting this layout's binding class.
    return (ComponentContestUnregisterDialogBinding)bind(component, view, R.layout.component_contest_unregister_dialog);
  }
}
