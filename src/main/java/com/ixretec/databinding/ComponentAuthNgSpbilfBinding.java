/*
 * Abstract binding for the login-and-password layout: it holds the five id'd views as final fields
 * and the bindable vm in mVm. Static factories either inflate R.layout.component_auth_ng_spbilf or
 * bind an already-inflated view; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixretec.R;

public abstract class ComponentAuthNgSpbilfBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRegister;
    @NonNull
    public final TextInputEditText login;
    @NonNull
    public final TextInputLayout loginLayout;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordLayout;
    @Bindable
    protected ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfFragment mVm;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the concrete
     * binding may register.
     */
    protected ComponentAuthNgSpbilfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRegister
        , TextInputEditText login
        , TextInputLayout loginLayout
        , TextInputEditText password
        , TextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRegister = layoutRegister;
        this.login = login;
        this.loginLayout = loginLayout;
        this.password = password;
        this.passwordLayout = passwordLayout;
    }
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfFragment vm);

    @Nullable
    public ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfFragment getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentAuthNgSpbilfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAuthNgSpbilfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding, which is cast to this type.
        return (ComponentAuthNgSpbilfBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_auth_ng_spbilf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentAuthNgSpbilfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAuthNgSpbilfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ComponentAuthNgSpbilfBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_auth_ng_spbilf, null, false, bindingComponent);
    }
    public static ComponentAuthNgSpbilfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAuthNgSpbilfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates a binding for a view already inflated from this layout rather than inflating a
        // new one.
        return (ComponentAuthNgSpbilfBinding)bind(bindingComponent, view, R.layout.component_auth_ng_spbilf);
    }
}
