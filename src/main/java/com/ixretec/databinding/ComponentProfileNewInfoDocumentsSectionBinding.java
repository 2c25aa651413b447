/*
 * Gives typed access to the component_profile_new_info_documents_section layout and to a nullable
 * ProfileInformationFragment variable. An instance comes from one of the inflate overloads, which
 * build the layout, or from bind, which wraps an existing root view. Either way the caller gets a
 * concrete subclass that implements setVm. The included documents section is held as its own
 * DocumentsSectionBinding and registered as contained, so its pending work is driven together with
 * this binding.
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

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.info.ProfileInformationFragment;

public abstract class ComponentProfileNewInfoDocumentsSectionBinding extends ViewDataBinding {
  /**
   * Binding for the included documents section, handed in already built and registered as
   * contained in the constructor.
   */
  @NonNull
  public final DocumentsSectionBinding docSection;

  /**
   * Only set through a subclass's setVm; getVm returns whatever was stored last, or null before
   * any call.
   */
  @Bindable
  protected ProfileInformationFragment mVm;

  protected ComponentProfileNewInfoDocumentsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocumentsSectionBinding docSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docSection = docSection;
    setContainedBinding(this.docSection);
;
  }

  public abstract void setVm(@Nullable ProfileInformationFragment vm);

  @Nullable
  public ProfileInformationFragment getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated card is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ComponentProfileNewInfoDocumentsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProfileNewInfoDocumentsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ComponentProfileNewInfoDocumentsSectionBinding)ViewDataBinding.<ComponentProfileNewInfoDocumentsSectionBinding>inflateInternal(inflater, R.layout.component_profile_new_info_documents_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card comes back detached and without parent layout parameters.
   */
  @NonNull
  public static ComponentProfileNewInfoDocumentsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProfileNewInfoDocumentsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ComponentProfileNewInfoDocumentsSectionBinding)ViewDataBinding.<ComponentProfileNewInfoDocumentsSectionBinding>inflateInternal(inflater, R.layout.component_profile_new_info_documents_section, null, false, component);
  }

  /**
   * The view must be the root of a component_profile_new_info_documents_section layout, because
   * the lookup is done by that layout id.
   */
  public static ComponentProfileNewInfoDocumentsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileNewInfoDocumentsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentProfileNewInfoDocumentsSectionBinding)bind(component, view, R.layout.component_profile_new_info_documents_section);
  }
}
