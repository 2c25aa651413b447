/*
 * Declares the option row's views (arrow, title, value) and the mVm slot for its AddresseeOption
 * model, and leaves setVm and the binding logic to a subclass. The inflate and bind overloads all
 * end in inflateInternal or bind with the option row layout, and they use the default binding
 * component when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.AddresseeOption;

public abstract class ComponentPushWorkshopAddresseeOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * Written only through setVm in the subclass; getVm returns it as it stands, possibly null.
     */
    @Bindable
    protected AddresseeOption mVm;

    protected ComponentPushWorkshopAddresseeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , TextView title
        , TextView value
    ) {
        // _localFieldCount sets how many observable slots the base class keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.title = title;
        this.value = value;
    }
    public abstract void setVm(@Nullable AddresseeOption Vm);
    @Nullable
    public AddresseeOption getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentPushWorkshopAddresseeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the result matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPushWorkshopAddresseeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout's binding class is this type or a subtype of it.
        return (ComponentPushWorkshopAddresseeOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop_addressee_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentPushWorkshopAddresseeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentPushWorkshopAddresseeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view's layout parameters are not taken from any
        // container.
        return (ComponentPushWorkshopAddresseeOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_push_workshop_addressee_option, null, false, bindingComponent);
    }
    public static ComponentPushWorkshopAddresseeOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentPushWorkshopAddresseeOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of the option row layout instead of inflating a new one.
        return (ComponentPushWorkshopAddresseeOptionBinding)bind(bindingComponent, view, R.layout.component_push_workshop_addressee_option);
    }
}
