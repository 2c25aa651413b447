/*
 * Declares the binding for the section header layout. It holds the title TextView and four
 * bindable variables: vm, text, text gravity and an extra color. Subclasses implement the abstract
 * setters, and the getters return the last stored values. Static inflate and bind factories all
 * resolve to R.layout.component_section_header, either with the default binding component or with
 * one passed in.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public abstract class ComponentSectionHeaderBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView componentSectionTitle;
  // variables
  @Bindable
  protected ru.zalvero.ng.engine.component.DCSectionHeaderComponent mVm;
  @Bindable
  protected java.lang.String mText;
  @Bindable
  protected int mTextGravity;
  @Bindable
  protected int mAdditionalColor;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register; the
   * title view arrives already found in the inflated tree.
   */
  protected ComponentSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView componentSectionTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentSectionTitle = componentSectionTitle;
  }
  public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.DCSectionHeaderComponent Vm);
  @Nullable
  public ru.zalvero.ng.engine.component.DCSectionHeaderComponent getVm() {
    return mVm;
  }
  public abstract void setText(@Nullable java.lang.String Text);
  @Nullable
  public java.lang.String getText() {
    return mText;
  }
  public abstract void setTextGravity(int TextGravity);
  public int getTextGravity() {
    return mTextGravity;
  }
  public abstract void setAdditionalColor(int AdditionalColor);
  public int getAdditionalColor() {
    return mAdditionalColor;
  }
  /**
   * The non-deprecated factories pass the default component from DataBindingUtil; the deprecated
   * overloads take it explicitly.
   */
  @NonNull
  public static ComponentSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ComponentSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ComponentSectionHeaderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_section_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ComponentSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ComponentSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ComponentSectionHeaderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_section_header, null, false, bindingComponent);
  }
  public static ComponentSectionHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ComponentSectionHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the result is cast to this type, so the view must
    // come from the section header layout.
    return (ComponentSectionHeaderBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.component_section_header);
  }
}
