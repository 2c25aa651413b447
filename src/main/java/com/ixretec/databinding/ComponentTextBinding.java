/*
 * Holds typed references to the views of the text page layout and a bindable
 * DefaultBasicPageComponent view model, together with static factories that create the binding for
 * R.layout.component_text. inflate builds a new view tree, and bind wraps one already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. A concrete subclass supplies the views through the protected
 * constructor and implements setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.basicpage.DefaultBasicPageComponent;

public abstract class ComponentTextBinding extends ViewDataBinding {


  @NonNull
  public final TextView componentListNoDataText;

  @NonNull
  public final FrameLayout componentTextRoot;

  @NonNull
  public final AdjustableImageView image;

  @NonNull
  public final FrameLayout mediaSection;

  @NonNull
  public final LinearLayout relatedContainer;

  @NonNull
  public final NestedScrollView scrollableArea;

  @NonNull
  public final WebView webview;

  /**
   * Written only by the subclass's setVm; getVm returns it unchanged, so it is null until a model
   * is assigned.
   */
  @Bindable
  protected DefaultBasicPageComponent mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; each
   * view is kept as passed.
   */
  protected ComponentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView componentListNoDataText, FrameLayout componentTextRoot,
      AdjustableImageView image, FrameLayout mediaSection, LinearLayout relatedContainer,
      NestedScrollView scrollableArea, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentListNoDataText = componentListNoDataText;
    this.componentTextRoot = componentTextRoot;
    this.image = image;
    this.mediaSection = mediaSection;
    this.relatedContainer = relatedContainer;
    this.scrollableArea = scrollableArea;
    this.webview = webview;
  }

  /**
   * Implementations must store vm in mVm and flag the bindings dirty so the next binding pass
   * reads the new page model.
   */
  public abstract void setVm(@Nullable DefaultBasicPageComponent vm);

  @Nullable
  public DefaultBasicPageComponent getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which makes it equivalent to the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because inflateInternal creates the binding registered for component_text.
    return (ComponentTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // by the caller.
    return (ComponentTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_text, null, false, bindingComponent);
  }

  public static ComponentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from component_text, or the cast to this type would not
    // hold.
    return (ComponentTextBinding)bind(bindingComponent, view, R.layout.component_text);
  }
}
