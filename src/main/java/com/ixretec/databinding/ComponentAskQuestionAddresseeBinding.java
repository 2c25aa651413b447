/*
 * Typed view handle for the addressee layout. Its static inflate and bind methods turn
 * R.layout.component_ask_question_addressee into an instance through ViewDataBinding, and the add
 * button and its container are exposed as final fields. The bound AskQuestionComponent is kept in
 * mVm and read through getVm, while setVm is left to a subclass, which decides how a new value
 * reaches the views. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one explicitly.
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
import android.widget.LinearLayout;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent;

public abstract class ComponentAskQuestionAddresseeBinding extends ViewDataBinding {
  @NonNull
  public final Button addAdresseeBtn;

  @NonNull
  public final LinearLayout addresseeContainer;

  @Bindable
  protected AskQuestionComponent mVm;

  /**
   * Receives views already located by the caller; _localFieldCount tells the base class how many
   * observable fields it may register listeners on.
   */
  protected ComponentAskQuestionAddresseeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAdresseeBtn, LinearLayout addresseeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdresseeBtn = addAdresseeBtn;
    this.addresseeContainer = addresseeContainer;
  }

  public abstract void setVm(@Nullable AskQuestionComponent vm);

  @Nullable
  public AskQuestionComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentAskQuestionAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view, and the
    // caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAskQuestionAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAskQuestionAddresseeBinding>inflateInternal(inflater, R.layout.component_ask_question_addressee, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAskQuestionAddresseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAskQuestionAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters until the
    // caller attaches it somewhere.
    return ViewDataBinding.<ComponentAskQuestionAddresseeBinding>inflateInternal(inflater, R.layout.component_ask_question_addressee, null, false, component);
  }

  public static ComponentAskQuestionAddresseeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAskQuestionAddresseeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated from this layout; the cast is needed
    // because the base method returns the general ViewDataBinding type.
    return (ComponentAskQuestionAddresseeBinding)bind(component, view, R.layout.component_ask_question_addressee);
  }
}
