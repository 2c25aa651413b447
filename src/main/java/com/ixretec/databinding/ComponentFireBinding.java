/*
 * Declares the view references and bindable values for the component_fire layout, plus factory
 * methods that create a binding for it. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. ComponentFireBindingImpl implements the abstract setters and
 * writes the protected fields that the getters return.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.fire.FireComponent;

public abstract class ComponentFireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView email;

  @NonNull
  public final FrameLayout eventComponentContainer;

  @NonNull
  public final LottieAnimationView fireBtnBgAnimation;

  @NonNull
  public final LottieAnimationView fireBtnClickAnimation;

  @NonNull
  public final View fireBtnOverlap;

  @NonNull
  public final ImageButton fireButton;

  @NonNull
  public final FrameLayout fireMarksComponentContainer;

  @NonNull
  public final ImageView question;

  /**
   * Each of the three protected fields below is written by the matching subclass setter and
   * returned by the matching getter here.
   */
  @Bindable
  protected FireComponent mComponent;

  @Bindable
  protected String mCurrentDayText;

  @Bindable
  protected boolean mIsFireDisabled;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots;
   * ComponentFireBindingImpl passes 0. The view arguments are stored as given.
   */
  protected ComponentFireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView email, FrameLayout eventComponentContainer,
      LottieAnimationView fireBtnBgAnimation, LottieAnimationView fireBtnClickAnimation,
      View fireBtnOverlap, ImageButton fireButton, FrameLayout fireMarksComponentContainer,
      ImageView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.email = email;
    this.eventComponentContainer = eventComponentContainer;
    this.fireBtnBgAnimation = fireBtnBgAnimation;
    this.fireBtnClickAnimation = fireBtnClickAnimation;
    this.fireBtnOverlap = fireBtnOverlap;
    this.fireButton = fireButton;
    this.fireMarksComponentContainer = fireMarksComponentContainer;
    this.question = question;
  }

  public abstract void setComponent(@Nullable FireComponent component);

  @Nullable
  public FireComponent getComponent() {
    return mComponent;
  }

  public abstract void setCurrentDayText(@Nullable String currentDayText);

  @Nullable
  public String getCurrentDayText() {
    return mCurrentDayText;
  }

  public abstract void setIsFireDisabled(boolean isFireDisabled);

  public boolean getIsFireDisabled() {
    return mIsFireDisabled;
  }

  /**
   * With attachToRoot true, the inflated views are added to root. With a null root, the layout is
   * inflated without a parent.
   */
  @NonNull
  public static ComponentFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFireBinding>inflateInternal(inflater, R.layout.component_fire, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload that passes
   * null and false.
   */
  @NonNull
  public static ComponentFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFireBinding>inflateInternal(inflater, R.layout.component_fire, null, false, component);
  }

  /**
   * Binds an already inflated view against the component_fire layout id, using the default
   * component, and casts the result.
   */
  public static ComponentFireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFireBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentFireBinding)bind(component, view, R.layout.component_fire);
  }
}
