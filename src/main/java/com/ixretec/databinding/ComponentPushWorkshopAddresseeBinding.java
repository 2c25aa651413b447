/*
 * Holds typed references to the views of the component_push_workshop_addressee layout, with an
 * AddresseeCustomizeFragment bound as vm. The views are an all-users switch, cancel and save
 * buttons, a main title, and three nested option bindings for email, role and special. Each nested
 * option is itself a ComponentPushWorkshopAddresseeOptionBinding and is registered as a contained
 * binding, so this outer binding carries it along with its own views. The shorter inflate
 * overloads forward DataBindingUtil's default component to the deprecated ones, which inflate this
 * layout through ViewDataBinding.inflateInternal. bind attaches to an existing view of the layout.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.AddresseeCustomizeFragment;

public abstract class ComponentPushWorkshopAddresseeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat allUsers;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ComponentPushWorkshopAddresseeOptionBinding optionEmail;

  @NonNull
  public final ComponentPushWorkshopAddresseeOptionBinding optionRole;

  @NonNull
  public final ComponentPushWorkshopAddresseeOptionBinding optionSpecial;

  @NonNull
  public final Button save;

  /**
   * The bound variable is a fragment type. Only a subclass's setVm assigns it, so getVm returns
   * null until then.
   */
  @Bindable
  protected AddresseeCustomizeFragment mVm;

  /**
   * The three option parameters are whole bindings rather than views, so the caller must have
   * created them from the nested layouts before this constructor runs.
   */
  protected ComponentPushWorkshopAddresseeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat allUsers, Button cancel, TextView mainTitle,
      ComponentPushWorkshopAddresseeOptionBinding optionEmail,
      ComponentPushWorkshopAddresseeOptionBinding optionRole,
      ComponentPushWorkshopAddresseeOptionBinding optionSpecial, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allUsers = allUsers;
    this.cancel = cancel;
    this.mainTitle = mainTitle;
    this.optionEmail = optionEmail;
    // Each nested binding is registered right after it is stored, which marks it as contained by
    // this binding so that its rebind requests go through this one.
    setContainedBinding(this.optionEmail);
    this.optionRole = optionRole;
    setContainedBinding(this.optionRole);
    this.optionSpecial = optionSpecial;
    setContainedBinding(this.optionSpecial);
    this.save = save;
  }

  public abstract void setVm(@Nullable AddresseeCustomizeFragment vm);

  @Nullable
  public AddresseeCustomizeFragment getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentPushWorkshopAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ComponentPushWorkshopAddresseeBinding>inflateInternal(inflater, R.layout.component_push_workshop_addressee, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPushWorkshopAddresseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPushWorkshopAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<ComponentPushWorkshopAddresseeBinding>inflateInternal(inflater, R.layout.component_push_workshop_addressee, null, false, component);
  }

  public static ComponentPushWorkshopAddresseeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPushWorkshopAddresseeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the base bind result is cast to this type.
    return (ComponentPushWorkshopAddresseeBinding)bind(component, view, R.layout.component_push_workshop_addressee);
  }
}
