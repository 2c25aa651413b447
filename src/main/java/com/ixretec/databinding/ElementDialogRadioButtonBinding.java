/*
 * Declares the typed handle for the element_dialog_radio_button layout, whose root is one radio
 * button. The layout holds no view fields, only three bindable values: a background drawable, a
 * text string and a button drawable. Their setters are abstract and filled in by the subclass,
 * while the getters return the stored values. Static factories inflate or bind the layout through
 * ViewDataBinding with R.layout.element_dialog_radio_button. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of element_dialog_radio_button: a single radio button.
 */
public abstract class ElementDialogRadioButtonBinding extends ViewDataBinding {

    /**
     * The last background passed to setBackground. It is null until set and is read by the
     * subclass's binding pass.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mBackground;

    /**
     * The last label passed to setText. It is null until set.
     */
    @Bindable
    protected java.lang.String mText;

    /**
     * The last drawable passed to setButton. It is null until set.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mButton;

    /**
     * No views are passed up; the radio button is only reachable as the root.
     */
    protected ElementDialogRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, marks its flag and schedules a rebind.
     */
    public abstract void setBackground(@Nullable android.graphics.drawable.Drawable background);

    @Nullable
    public android.graphics.drawable.Drawable getBackground() {
        return mBackground;
    }

    /**
     * Same pattern as setBackground, with its own dirty flag.
     */
    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    /**
     * Same pattern, driving the radio button's button drawable.
     */
    public abstract void setButton(@Nullable android.graphics.drawable.Drawable button);

    @Nullable
    public android.graphics.drawable.Drawable getButton() {
        return mButton;
    }

    @NonNull
    public static ElementDialogRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElementDialogRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding type. With attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ElementDialogRadioButtonBinding>inflateInternal(inflater, R.layout.element_dialog_radio_button, root, attachToRoot, component);
    }

    @NonNull
    public static ElementDialogRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElementDialogRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the radio button comes back unattached, so a caller can add it to a group.
        return ViewDataBinding.<ElementDialogRadioButtonBinding>inflateInternal(inflater, R.layout.element_dialog_radio_button, null, false, component);
    }

    public static ElementDialogRadioButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementDialogRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated element_dialog_radio_button layout.
        return (ElementDialogRadioButtonBinding)bind(component, view, R.layout.element_dialog_radio_button);
    }
}
