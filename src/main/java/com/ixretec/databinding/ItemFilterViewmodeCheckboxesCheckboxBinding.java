/*
 * Declares the binding type for the item_filter_viewmode_checkboxes_checkbox layout, exposing its
 * CheckBox and a bindable FilterViewmodeCheckboxesContent view model. Every static inflate and
 * bind overload passes that layout id to ViewDataBinding. The shorter forms supply
 * DataBindingUtil's default component. How setVm refreshes the views is left to the concrete
 * subclass.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.filter.viewmode.checkboxes.FilterViewmodeCheckboxesContent;

public abstract class ItemFilterViewmodeCheckboxesCheckboxBinding extends ViewDataBinding {
    /**
     * The checkbox view, found at binding index 2 by the implementation and fixed for the life of
     * the binding.
     */
    @NonNull
    public final CheckBox cb;
    /**
     * The view model stored by the subclass's setVm. getVm returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    protected FilterViewmodeCheckboxesContent mVm;

    protected ItemFilterViewmodeCheckboxesCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
    }
    /**
     * Implementations must store the model, mark it dirty and request a rebind. A null model is
     * accepted.
     */
    public abstract void setVm(@Nullable FilterViewmodeCheckboxesContent vm);
    @Nullable
    public FilterViewmodeCheckboxesContent getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated row is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemFilterViewmodeCheckboxesCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeCheckboxesCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeCheckboxesCheckboxBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_checkboxes_checkbox, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and with attachToRoot false, so the row is never attached here.
     */
    @NonNull
    public static ItemFilterViewmodeCheckboxesCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeCheckboxesCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeCheckboxesCheckboxBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_checkboxes_checkbox, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must come from this layout, because the
     * result is cast to this type.
     */
    public static ItemFilterViewmodeCheckboxesCheckboxBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterViewmodeCheckboxesCheckboxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeCheckboxesCheckboxBinding)bind(bindingComponent, view, R.layout.item_filter_viewmode_checkboxes_checkbox);
    }
}
