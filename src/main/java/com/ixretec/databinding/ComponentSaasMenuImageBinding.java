/*
 * Declares the typed handle for the component_saas_menu_image layout. It holds four public view
 * references fixed at construction, a bindable mVm read through getVm, and an abstract setVm that
 * a subclass implements. The static inflate and bind methods pass the layout id to the data
 * binding base class with a binding component and cast the result to this type.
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

import ru.zalvero.ng.engine.component.saas.SaasMenuImageComponent;

public abstract class ComponentSaasMenuImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView defaultImage;
    @NonNull
    public final TextView eventName;
    @NonNull
    public final TextView eventShortName;
    @NonNull
    public final ImageView saasMenuBtn;
    @Bindable
    protected SaasMenuImageComponent mVm;

    /**
     * _localFieldCount goes to the base class and sets how many observables a subclass can
     * register.
     */
    protected ComponentSaasMenuImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView defaultImage, TextView eventName, TextView eventShortName, ImageView saasMenuBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultImage = defaultImage;
        this.eventName = eventName;
        this.eventShortName = eventShortName;
        this.saasMenuBtn = saasMenuBtn;
    }

    public abstract void setVm(@Nullable SaasMenuImageComponent vm);

    @Nullable
    public SaasMenuImageComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentSaasMenuImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, and the others supply
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ComponentSaasMenuImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentSaasMenuImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_saas_menu_image, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and with attachToRoot false, so the returned root is detached and
     * no parent layout parameters are applied.
     */
    @NonNull
    public static ComponentSaasMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSaasMenuImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentSaasMenuImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_saas_menu_image, null, false, bindingComponent);
    }

    /**
     * Binds a view of this layout that already exists, using the default binding component.
     */
    public static ComponentSaasMenuImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSaasMenuImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentSaasMenuImageBinding)bind(bindingComponent, view, R.layout.component_saas_menu_image);
    }
}
