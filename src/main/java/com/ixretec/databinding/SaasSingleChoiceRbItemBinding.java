/*
 * Declares the binding type for one radio-button item of the single-choice list, exposing the
 * RadioButton `text` and a bindable vm. Static inflate and bind methods build an instance from the
 * saas_single_choice_rb_item layout; each overload without a component passes the default
 * component to its deprecated counterpart. Subclasses supply setVm and the binding logic.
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

import ru.zalvero.feature.dialog.SaasSingleChoiceVm;

@SuppressWarnings("unchecked")
public abstract class SaasSingleChoiceRbItemBinding extends ViewDataBinding {

    /**
     * The item's radio button, filled from the view array by the subclass constructor.
     */
    @NonNull
    public final android.widget.RadioButton text;

    // variables
    @Bindable
    protected SaasSingleChoiceVm mVm;
    // methods
    public abstract void setVm(@Nullable ru.zalvero.feature.dialog.SaasSingleChoiceVm vm);
    @Nullable
    public SaasSingleChoiceVm getVm() {
        // Returns whatever setVm last stored, or null before it is called.
        return mVm;
    }

    // constructor
    protected SaasSingleChoiceRbItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton text
    ) {
        // `_localFieldCount` is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
                        this.text = text;
    }

    // inflate
    @NonNull
    public static SaasSingleChoiceRbItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return SaasSingleChoiceRbItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaasSingleChoiceRbItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // No parent and attachToParent false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<SaasSingleChoiceRbItemBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_single_choice_rb_item, null, false, bindingComponent);
    }
    @NonNull
    public static SaasSingleChoiceRbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Same as the deprecated overload, with the default binding component.
        return SaasSingleChoiceRbItemBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaasSingleChoiceRbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to `parent`.
        return ViewDataBinding.<SaasSingleChoiceRbItemBinding>inflateInternal(inflater, com.ixretec.R.layout.saas_single_choice_rb_item, parent, attachToParent, bindingComponent);
    }
    public static SaasSingleChoiceRbItemBinding bind(@NonNull View view) {
        // Binds to an already inflated view, using the default binding component.
        return SaasSingleChoiceRbItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaasSingleChoiceRbItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if `view` was inflated from the saas_single_choice_rb_item layout.
        return (SaasSingleChoiceRbItemBinding)bind(bindingComponent, view, com.ixretec.R.layout.saas_single_choice_rb_item);
    }
}
