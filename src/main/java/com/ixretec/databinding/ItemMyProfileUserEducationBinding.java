/*
 * Declares the binding type for the item_my_profile_user_education layout. It exposes two text
 * views, educationTitle and remove, plus three nested text-field bindings for institution,
 * admission year and graduation year, all driven by one UserEducationItem set through setVm. The
 * constructor registers each nested binding with this one. The static inflate and bind methods
 * create a binding for the layout or attach one to an existing view, with the shorter overloads
 * passing the default component on.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.UserEducationItem;

public abstract class ItemMyProfileUserEducationBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView educationTitle;
    /**
     * Nested binding for an included text-field layout; a subclass supplies it.
     */
    @NonNull
    public final PartialMyProfileTextFieldBinding institution;
    @NonNull
    public final TextView remove;
    @NonNull
    public final PartialMyProfileTextFieldBinding yearAdmission;
    @NonNull
    public final PartialMyProfileTextFieldBinding yearGraduation;
    @Bindable
    protected UserEducationItem mVm;
    /**
     * Subclasses pass the views and nested bindings they located in the inflated layout.
     */
    protected ItemMyProfileUserEducationBinding(Object bindingComponent, View root, int localFieldCount
        , TextView educationTitle
        , PartialMyProfileTextFieldBinding institution
        , TextView remove
        , PartialMyProfileTextFieldBinding yearAdmission
        , PartialMyProfileTextFieldBinding yearGraduation
        ) {
        super(bindingComponent, root, localFieldCount);
        this.educationTitle = educationTitle;
        this.institution = institution;
        // Registers the nested binding as a child so that it is rebound and managed along with
        // this binding. Each field is assigned first so the call receives the stored instance.
        setContainedBinding(this.institution);
        this.remove = remove;
        this.yearAdmission = yearAdmission;
        setContainedBinding(this.yearAdmission);
        this.yearGraduation = yearGraduation;
        setContainedBinding(this.yearGraduation);
    }
    /**
     * Subclasses store the item in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable UserEducationItem vm);
    @Nullable
    public UserEducationItem getVm() {
        return mVm;
    }
    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemMyProfileUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyProfileUserEducationBinding)android.databinding.ViewDataBinding.<ItemMyProfileUserEducationBinding>inflateInternal(inflater, R.layout.item_my_profile_user_education, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyProfileUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileUserEducationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMyProfileUserEducationBinding)android.databinding.ViewDataBinding.<ItemMyProfileUserEducationBinding>inflateInternal(inflater, R.layout.item_my_profile_user_education, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of this layout without inflating a new one.
     */
    public static ItemMyProfileUserEducationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileUserEducationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemMyProfileUserEducationBinding)bind(bindingComponent, view, R.layout.item_my_profile_user_education);
    }
}
