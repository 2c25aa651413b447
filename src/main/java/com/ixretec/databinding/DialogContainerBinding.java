/*
 * Declares the typed handle for the dialog_container layout. It exposes the dialogContentContainer
 * frame and a bindable title whose setter is left to the subclass. Static factories inflate the
 * layout or bind an existing view through ViewDataBinding with R.layout.dialog_container, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Content is expected to
 * be added to the frame, while the title is shown by the subclass binding it to a text view.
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

/**
 * Binding of dialog_container: a title line over the container DCDialog puts its content in.
 */
public abstract class DialogContainerBinding extends ViewDataBinding {

    /**
     * The frame a dialog's own content view is added to; it is found by id.
     */
    @NonNull
    public final android.widget.FrameLayout dialogContentContainer;

    /**
     * Holds the last value given to setTitle and is read by the subclass during each binding pass.
     * It stays null until set.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * The frame comes from the subclass, which locates it in the mapped views.
     */
    protected DialogContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout dialogContentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContentContainer = dialogContentContainer;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding type. When attachToRoot is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DialogContainerBinding>inflateInternal(inflater, R.layout.dialog_container, root, attachToRoot, component);
    }

    @NonNull
    public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller is expected to place the returned root, for example
        // as a dialog's content.
        return ViewDataBinding.<DialogContainerBinding>inflateInternal(inflater, R.layout.dialog_container, null, false, component);
    }

    public static DialogContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_container layout.
        return (DialogContainerBinding)bind(component, view, R.layout.dialog_container);
    }
}
