/*
 * Declares the typed binding for the contest registration form. It holds six views as final
 * fields: the agreement check box, the send button and four text input layouts. It also holds the
 * ContestRegistrationComponent view model in mVm. Subclasses supply setVm. The static inflate and
 * bind helpers tie the component_contest_registration layout to this type, and overloads without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent;

public abstract class ComponentContestRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreement;

    @NonNull
    public final Button btn;

    @NonNull
    public final TextInputLayout comment;

    @NonNull
    public final TextInputLayout email;

    @NonNull
    public final TextInputLayout fullName;

    @NonNull
    public final TextInputLayout phone;

    @Bindable
    protected ContestRegistrationComponent mVm;

    protected ComponentContestRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox agreement, Button btn, TextInputLayout comment, TextInputLayout email, TextInputLayout fullName,
        TextInputLayout phone) {
        // _localFieldCount sizes the base class's table of observable listener slots used by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.btn = btn;
        this.comment = comment;
        this.email = email;
        this.fullName = fullName;
        this.phone = phone;
    }

    @Nullable
    public ContestRegistrationComponent getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent vm);

    @NonNull
    public static ComponentContestRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when it is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentContestRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the registration layout being mapped to this binding class.
        return (ComponentContestRegistrationBinding)inflateInternal(inflater, R.layout.component_contest_registration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentContestRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentContestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must place the
        // returned root itself.
        return (ComponentContestRegistrationBinding)inflateInternal(inflater, R.layout.component_contest_registration, null, false, bindingComponent);
    }

    public static ComponentContestRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentContestRegistrationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from the registration layout, instead of inflating
        // a new one.
        return (ComponentContestRegistrationBinding)bind(bindingComponent, view, R.layout.component_contest_registration);
    }
}
