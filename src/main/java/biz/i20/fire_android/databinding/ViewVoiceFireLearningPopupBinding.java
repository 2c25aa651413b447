/*
 * Exposes the view_voice_fire_learning_popup layout as four typed views: bubble, a BubbleLayout
 * from the com.daasuu.bl library, a title and a description TextView, and a Button. The layout has
 * no variables, so callers fill in the texts and attach click handling through these fields. New
 * views are made by the inflate overloads from R.layout.view_voice_fire_learning_popup, and bind
 * wraps an existing hierarchy; overloads without a component pass DataBindingUtil's default on.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import biz.i20.fire_android.R;

import com.daasuu.bl.BubbleLayout;

public abstract class ViewVoiceFireLearningPopupBinding extends ViewDataBinding {
  /**
   * Fills slot 0 of the subclass's binding array, which is the layout's root view.
   */
  @NonNull
  public final BubbleLayout bubble;

  /**
   * Found by R.id.button; this binding sets no click handler on it.
   */
  @NonNull
  public final Button button;

  /**
   * Found by R.id.description; its text is set by callers, not by binding.
   */
  @NonNull
  public final TextView description;

  /**
   * Found by R.id.title.
   */
  @NonNull
  public final TextView title;

  /**
   * Arguments come in alphabetical field order (bubble, button, description, title), which is not
   * the slot order.
   */
  protected ViewVoiceFireLearningPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleLayout bubble, Button button, TextView description,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.button = button;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ViewVoiceFireLearningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_voice_fire_learning_popup, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewVoiceFireLearningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_voice_fire_learning_popup under root, attaching only when
    // attachToRoot is true, and casts the resulting binding.
    return (ViewVoiceFireLearningPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voice_fire_learning_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVoiceFireLearningPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_voice_fire_learning_popup, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewVoiceFireLearningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the popup's view is returned detached and the caller places it.
    return (ViewVoiceFireLearningPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voice_fire_learning_popup, null, false, component);
  }

  public static ViewVoiceFireLearningPopupBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewVoiceFireLearningPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class build this binding over view.
    return (ViewVoiceFireLearningPopupBinding)bind(component, view, R.layout.view_voice_fire_learning_popup);
  }
}
