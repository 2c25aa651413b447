/*
 * Typed view handle for the ask-question screen layout. Its static inflate and bind methods
 * produce an instance for R.layout.component_ask_question through ViewDataBinding, and the
 * constructor stores each view it receives in a public final field. The addressee section is
 * itself a ComponentAskQuestionAddresseeBinding, registered as a contained binding so that it is
 * driven together with this one. The bound AskQuestionComponent is kept in mVm for getVm, while
 * setVm is left abstract for a subclass to apply.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent;

public abstract class ComponentAskQuestionBinding extends ViewDataBinding {
  /**
   * A nested binding for the included addressee layout rather than a plain view; its own fields
   * give access to the add button and its container.
   */
  @NonNull
  public final ComponentAskQuestionAddresseeBinding addresseeContainer;

  @NonNull
  public final CheckBox anonymitySwitcher;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View cancelBtnClickableArea;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView questionError;

  @NonNull
  public final EditText questionField;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final ScrollView scrollableArea;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView toLabel;

  @Bindable
  protected AskQuestionComponent mVm;

  /**
   * Parameters arrive in alphabetical order of field name, and each one is stored in the field of
   * the same name.
   */
  protected ComponentAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentAskQuestionAddresseeBinding addresseeContainer, CheckBox anonymitySwitcher,
      ImageView cancel, View cancelBtnClickableArea, TextView from, TextView fromLabel,
      TextView questionError, EditText questionField, TextView questionLabel,
      ScrollView scrollableArea, Button sendBtn, TextView toLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresseeContainer = addresseeContainer;
    // Makes this binding the parent of the addressee binding, so rebind requests from the nested
    // binding are routed through this one.
    setContainedBinding(this.addresseeContainer);
    this.anonymitySwitcher = anonymitySwitcher;
    this.cancel = cancel;
    this.cancelBtnClickableArea = cancelBtnClickableArea;
    this.from = from;
    this.fromLabel = fromLabel;
    this.questionError = questionError;
    this.questionField = questionField;
    this.questionLabel = questionLabel;
    this.scrollableArea = scrollableArea;
    this.sendBtn = sendBtn;
    this.toLabel = toLabel;
  }

  public abstract void setVm(@Nullable AskQuestionComponent vm);

  @Nullable
  public AskQuestionComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAskQuestionBinding>inflateInternal(inflater, R.layout.component_ask_question, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent view, the inflated root receives no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ComponentAskQuestionBinding>inflateInternal(inflater, R.layout.component_ask_question, null, false, component);
  }

  public static ComponentAskQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAskQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast narrows the
    // general ViewDataBinding that the base method returns.
    return (ComponentAskQuestionBinding)bind(component, view, R.layout.component_ask_question);
  }
}
