/*
 * Declares the binding for the wrapper around the relationship-type picker: a constraint-layout
 * root holding back and close icons, a title and a FrameLayout for content. Its bindable variable
 * is typed as the picker dialog itself, so the subclass can call the dialog's click handlers.
 * Every static inflate and bind method names the same wrapper layout, and the shorter overloads
 * pass the default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked,deprecation")
public abstract class ViewUserRelTypePickerWrapBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The root view of the layout; the subclass passes slot 0 for it.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout wrapRoot;
    // variables
    @Bindable
    protected ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog mVm;
    protected ViewUserRelTypePickerWrapBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView close
        , android.widget.FrameLayout content
        , android.widget.TextView title
        , android.support.constraint.ConstraintLayout wrapRoot
        ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.close = close;
        this.content = content;
        this.title = title;
        this.wrapRoot = wrapRoot;
    }
    //getters
    public abstract void setVm(@Nullable ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog vm);
    @Nullable
    public ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog getVm() {
        return mVm;
    }
    //data binding
    @NonNull
    public static ViewUserRelTypePickerWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserRelTypePickerWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated root is added to the given parent only when attachToRoot is true. Otherwise
        // the parent only supplies layout parameters.
        return (ViewUserRelTypePickerWrapBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.view_user_rel_type_picker_wrap, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserRelTypePickerWrapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserRelTypePickerWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless variant: nothing is attached, and the caller must place the root itself.
        return (ViewUserRelTypePickerWrapBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.ixretec.R.layout.view_user_rel_type_picker_wrap, null, false, bindingComponent);
    }
    public static ViewUserRelTypePickerWrapBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserRelTypePickerWrapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this wrapper layout.
        return (ViewUserRelTypePickerWrapBinding)bind(bindingComponent, view, com.ixretec.R.layout.view_user_rel_type_picker_wrap);
    }
}
