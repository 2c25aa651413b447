/*
 * Binds the component_synergy_auth layout by holding typed references to its views and to three
 * nested field bindings, plus two bindable variables: a login-enabled flag and a
 * SynergyAuthorizationComponent view model. The static inflate and bind methods either inflate
 * R.layout.component_synergy_auth or attach to an existing view, both through ViewDataBinding. The
 * two setters are abstract, so a subclass decides how a new value marks the binding dirty and
 * reaches the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.synergy.SynergyAuthorizationComponent;

public abstract class ComponentSynergyAuthBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final Button debugLogin;
    /**
     * Nested binding for one included field layout; email, fio and phone share one binding type,
     * so each is told apart only by which include it came from.
     */
    @NonNull
    public final PartialSynergyAuthFieldBinding email;
    @NonNull
    public final PartialSynergyAuthFieldBinding fio;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView notice;
    @NonNull
    public final PartialSynergyAuthFieldBinding phone;
    @NonNull
    public final TextView textView2;
    /**
     * Holds the last value passed to setLoginEnabled; it stays false until a setter runs.
     */
    @Bindable
    protected boolean mLoginEnabled;
    /**
     * Holds the last view model passed to setVm and stays null until one is set, so any code
     * reading it must handle null.
     */
    @Bindable
    protected SynergyAuthorizationComponent mVm;

    /**
     * Stores the views in the order the subclass passes them in; the local field count goes to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected ComponentSynergyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView btnLogin, Button debugLogin, PartialSynergyAuthFieldBinding email, PartialSynergyAuthFieldBinding fio, ImageView imageView3, TextView notice, PartialSynergyAuthFieldBinding phone, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.debugLogin = debugLogin;
        this.email = email;
        // Marks this binding as the container of each nested binding, so rebind requests from the
        // nested binding are routed through this parent.
        setContainedBinding(this.email);
        this.fio = fio;
        setContainedBinding(this.fio);
        this.imageView3 = imageView3;
        this.notice = notice;
        this.phone = phone;
        setContainedBinding(this.phone);
        this.textView2 = textView2;
    }

    @Nullable
    public SynergyAuthorizationComponent getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable SynergyAuthorizationComponent vm);

    public boolean getLoginEnabled() {
        return mLoginEnabled;
    }

    public abstract void setLoginEnabled(boolean loginEnabled);

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    @NonNull
    public static ComponentSynergyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout into root, and adds it to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ComponentSynergyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentSynergyAuthBinding>inflateInternal(inflater, R.layout.component_synergy_auth, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is never attached.
     */
    @NonNull
    public static ComponentSynergyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentSynergyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentSynergyAuthBinding>inflateInternal(inflater, R.layout.component_synergy_auth, null, false, component);
    }

    public static ComponentSynergyAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from component_synergy_auth.
     */
    @Deprecated
    public static ComponentSynergyAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentSynergyAuthBinding) bind(component, view, R.layout.component_synergy_auth);
    }
}
