/*
 * Declares the binding type for the web auth layout. It holds the bound fragment in mVm, read
 * through getVm and written through an abstract setVm, and offers static inflate and bind
 * factories. Each factory ends in inflateInternal or bind with the component_auth_ng_web layout
 * id, and the shorter forms supply DataBindingUtil's default component.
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

import ru.zalvero.ng.engine.component.auth.ng.web.ComponentAuthNgWebFragment;

public abstract class ComponentAuthNgWebBinding extends ViewDataBinding {
    /**
     * Takes no view fields, only the count of observed local fields, which it passes to the base
     * class.
     */
    protected ComponentAuthNgWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ComponentAuthNgWebFragment Vm);

    @Nullable
    public ComponentAuthNgWebFragment getVm() { return mVm;}

    @Bindable
    protected ComponentAuthNgWebFragment mVm;


    @NonNull
    public static ComponentAuthNgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAuthNgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComponentAuthNgWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_auth_ng_web, root, attachToRoot, component);
    }


    @NonNull
    public static ComponentAuthNgWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentAuthNgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view itself.
        return (ComponentAuthNgWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_auth_ng_web, null, false, component);
    }


    public static ComponentAuthNgWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentAuthNgWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ComponentAuthNgWebBinding)bind(component, view, R.layout.component_auth_ng_web);
    }


}
