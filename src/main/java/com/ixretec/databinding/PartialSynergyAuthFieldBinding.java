/*
 * Typed binding for the partial_synergy_auth_field layout, pairing an input EditText with its
 * inputTitle label and holding two bindable strings, a title and a hint. Reads go through the
 * getters here. Writes go through setTitle and setHint, which a subclass implements so that each
 * write also flags the binding dirty and updates the views. Instances come from the inflate
 * overloads, which build the layout, or from bind, which attaches to an existing view. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.TextView;

import com.ixretec.R;

public abstract class PartialSynergyAuthFieldBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView inputTitle;
    /**
     * Protected so the subclass can read it when pushing values into the views. Null is allowed,
     * and it is what getTitle returns before any set.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mHint;

    /**
     * Views arrive as input first, then inputTitle, in the order the subclass pulls them from its
     * bindings array.
     */
    protected PartialSynergyAuthFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EditText input, TextView inputTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputTitle = inputTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract because the subclass does the dirty marking and listener notification; assigning
     * mTitle directly would skip both, and the label would not refresh.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getHint() {
        return mHint;
    }

    /**
     * Same contract as setTitle, but the value feeds the hint of the input field instead of a
     * label's text.
     */
    public abstract void setHint(@Nullable String hint);

    @NonNull
    public static PartialSynergyAuthFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartialSynergyAuthFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root as
        // well as being bound.
        return ViewDataBinding.<PartialSynergyAuthFieldBinding>inflateInternal(inflater, R.layout.partial_synergy_auth_field, root, attachToRoot, component);
    }

    @NonNull
    public static PartialSynergyAuthFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartialSynergyAuthFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartialSynergyAuthFieldBinding>inflateInternal(inflater, R.layout.partial_synergy_auth_field, null, false, component);
    }

    public static PartialSynergyAuthFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartialSynergyAuthFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding found or created for a view already inflated from
        // partial_synergy_auth_field.
        return (PartialSynergyAuthFieldBinding) bind(component, view, R.layout.partial_synergy_auth_field);
    }
}
