/*
 * Declares the views and the view-model variable of the phone sign-in layout, for a concrete
 * binding subclass to fill in. The constructor stores the views it receives. Subclasses implement
 * setVm to record the fragment and schedule a rebind. The static inflate and bind helpers create
 * or attach a binding for the layout through the data-binding library.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment;

public abstract class ComponentAuthNgGazpromBinding extends ViewDataBinding {

    @Bindable
    protected ComponentAuthNgPhoneFragment mVm;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnSendAgain;
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView contactAdmin;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final EditText phone;
    @NonNull
    public final CheckBox policy;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and is passed
     * on to ViewDataBinding.
     */
    protected ComponentAuthNgGazpromBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, Button btnSendAgain, CountryCodePicker ccp, EditText code, TextView contactAdmin, FrameLayout container, ImageView imageView5, EditText phone, CheckBox policy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSendAgain = btnSendAgain;
        this.ccp = ccp;
        this.code = code;
        this.contactAdmin = contactAdmin;
        this.container = container;
        this.imageView5 = imageView5;
        this.phone = phone;
        this.policy = policy;
    }

    /**
     * Implementations are expected to store the fragment in mVm and request a rebind.
     */
    public abstract void setVm(@Nullable ComponentAuthNgPhoneFragment Vm);

    @Nullable
    public ComponentAuthNgPhoneFragment getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentAuthNgGazpromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component and delegates to the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentAuthNgGazpromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id inflates to a subclass of this type.
        return (ComponentAuthNgGazpromBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_auth_ng_gazprom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentAuthNgGazpromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentAuthNgGazpromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with no parent and attachToRoot false means the caller must add the root view
        // to a container.
        return (ComponentAuthNgGazpromBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_auth_ng_gazprom, null, false, bindingComponent);
    }

    public static ComponentAuthNgGazpromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAuthNgGazpromBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view that was already inflated; that view must be the root of this layout
        // for the cast to hold.
        return (ComponentAuthNgGazpromBinding)bind(bindingComponent, view, R.layout.component_auth_ng_gazprom);
    }

}
