/*
 * Base binding type for the phone profile row. It exposes a CountryCodePicker, a phone EditText, a
 * title and a LinearLayout named value, and holds the EditablePhoneItem view model. Its static
 * inflate and bind methods build an instance from R.layout.item_my_profile_phone, and an
 * implementing subclass supplies setVm.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.EditablePhoneItem;

public abstract class ItemMyProfilePhoneBinding extends ViewDataBinding {
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout value;
    @Bindable
    protected EditablePhoneItem mVm;
    /**
     * Every view arrives already found in the inflated layout; _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    protected ItemMyProfilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker ccp, EditText phone, TextView title, LinearLayout value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.phone = phone;
        this.title = title;
        this.value = value;
    }
    /**
     * The implementation is expected to store the vm and request a rebind; getVm returns whatever
     * was last stored, or null before any set.
     */
    public abstract void setVm(@Nullable EditablePhoneItem vm);

    @Nullable
    public EditablePhoneItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMyProfilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyProfilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyProfilePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyProfilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached and its layout params come
        // from no parent.
        return (ItemMyProfilePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_phone, null, false, component);
    }
    public static ItemMyProfilePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view of this layout instead of inflating a new one; the cast
        // assumes the view came from item_my_profile_phone.
        return (ItemMyProfilePhoneBinding)bind(component, view, R.layout.item_my_profile_phone);
    }
}
