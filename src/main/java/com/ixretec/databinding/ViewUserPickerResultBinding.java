/*
 * Declares the binding type for view_user_picker_result: a TextView, a RecyclerView, a
 * MaterialProgressBar and a Button as public final fields, plus a bindable UserPickerResultVm in
 * mVm. The subclass casts the mapped views, passes them to the constructor and implements setVm;
 * getVm reads the stored value back. Static inflate and bind overloads resolve this layout's id
 * and the default component and return the binding as this type.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_user_picker_result: the result list, its spinner, the empty text and the
 * ready button.
 */
public abstract class ViewUserPickerResultBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView gap;
    /**
     * RecyclerView for the result rows; a layout manager and an adapter must be set on it before
     * it shows anything.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar pg;
    @NonNull
    public final android.widget.Button ready;
    // variables
    @Bindable
    protected ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm mVm;

    /**
     * Only stores the four views, already cast by the subclass, in parameter order.
     */
    protected ViewUserPickerResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView gap
        , android.support.v7.widget.RecyclerView list
        , me.zhanghai.android.materialprogressbar.MaterialProgressBar pg
        , android.widget.Button ready
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gap = gap;
        this.list = list;
        this.pg = pg;
        this.ready = ready;
    }
    /**
     * The implementation stores the vm in mVm, which getVm returns.
     */
    public abstract void setVm(@Nullable ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm Vm);
    @Nullable
    public ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm getVm() {
        // Null until a vm is stored.
        return mVm;
    }

    @NonNull
    public static ViewUserPickerResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root; with false root only supplies layout
        // parameters.
        return (ViewUserPickerResultBinding)android.databinding.ViewDataBinding.<ViewUserPickerResultBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserPickerResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserPickerResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller adds the returned root itself.
        return (ViewUserPickerResultBinding)android.databinding.ViewDataBinding.<ViewUserPickerResultBinding>inflateInternal(inflater, com.ixretec.R.layout.view_user_picker_result, null, false, bindingComponent);
    }
    public static ViewUserPickerResultBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserPickerResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the base class builds or finds for this view.
        return (ViewUserPickerResultBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_user_picker_result);
    }
}
