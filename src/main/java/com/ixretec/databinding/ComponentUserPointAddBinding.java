/*
 * Declares the views of the component_user_point_add layout that a binding exposes, the bindable
 * mVm variable, and static factories that build or attach the binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * library's bind with the same id; the overloads without a component pass DataBindingUtil's
 * default component. setVm is left abstract and is implemented by
 * ComponentUserPointAddBindingImpl, which marks its dirty bits and requests a rebind. The view
 * fields are final and are assigned once in the constructor from the slots the subclass passes in.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.userpoint.add.UserPointAddComponent;

/**
 * Callers hold this type; the instance they get is the Impl subclass for this layout.
 */
public abstract class ComponentUserPointAddBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton componentUserPointAddButtonDislike;

  @NonNull
  public final RadioButton componentUserPointAddButtonDummy;

  @NonNull
  public final RadioButton componentUserPointAddButtonLike;

  @NonNull
  public final RadioButton componentUserPointAddButtonNeutral;

  @NonNull
  public final RadioGroup componentUserPointAddButtons;

  @NonNull
  public final EditText componentUserPointAddEnterCommentTv;

  @NonNull
  public final TextView componentUserPointAddUsername;

  @NonNull
  public final TextView componentUserPointAddVote;

  @NonNull
  public final TextView componentUserPointAddVoteBtn;

  @NonNull
  public final TextView componentUserPointAddYourNumberValue;

  /**
   * Holds the view registered under R.id.textView7; it has no bound expression.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Stored only through setVm; getVm returns it, and the subclass reads it while binding and
   * inside its click and text-change callbacks.
   */
  @Bindable
  protected UserPointAddComponent mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, 4 in
   * ComponentUserPointAddBindingImpl; the view arguments arrive in the order the subclass casts
   * them from its mapped array.
   */
  protected ComponentUserPointAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton componentUserPointAddButtonDislike, RadioButton componentUserPointAddButtonDummy,
      RadioButton componentUserPointAddButtonLike, RadioButton componentUserPointAddButtonNeutral,
      RadioGroup componentUserPointAddButtons, EditText componentUserPointAddEnterCommentTv,
      TextView componentUserPointAddUsername, TextView componentUserPointAddVote,
      TextView componentUserPointAddVoteBtn, TextView componentUserPointAddYourNumberValue,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentUserPointAddButtonDislike = componentUserPointAddButtonDislike;
    this.componentUserPointAddButtonDummy = componentUserPointAddButtonDummy;
    this.componentUserPointAddButtonLike = componentUserPointAddButtonLike;
    this.componentUserPointAddButtonNeutral = componentUserPointAddButtonNeutral;
    this.componentUserPointAddButtons = componentUserPointAddButtons;
    this.componentUserPointAddEnterCommentTv = componentUserPointAddEnterCommentTv;
    this.componentUserPointAddUsername = componentUserPointAddUsername;
    this.componentUserPointAddVote = componentUserPointAddVote;
    this.componentUserPointAddVoteBtn = componentUserPointAddVoteBtn;
    this.componentUserPointAddYourNumberValue = componentUserPointAddYourNumberValue;
    this.textView7 = textView7;
  }

  @Nullable
  public UserPointAddComponent getVm() {
    return mVm;
  }

  /**
   * Implementations must store the value and schedule a rebind so the views reflect the new vm.
   */
  public abstract void setVm(@Nullable UserPointAddComponent vm);

  @NonNull
  public static ComponentUserPointAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentUserPointAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate that layout and return the binding for
    // it.
    return ViewDataBinding.<ComponentUserPointAddBinding>inflateInternal(inflater, R.layout.component_user_point_add, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentUserPointAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the result is not attached and the caller adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentUserPointAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view.
    return ViewDataBinding.<ComponentUserPointAddBinding>inflateInternal(inflater, R.layout.component_user_point_add, null, false, component);
  }

  public static ComponentUserPointAddBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example in a list item holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentUserPointAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from component_user_point_add.
    return (ComponentUserPointAddBinding)bind(component, view, R.layout.component_user_point_add);
  }
}
