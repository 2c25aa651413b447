/*
 * Base binding type for the editable-text profile row. It exposes the title and value views and
 * holds the EditableTextItem view model. Its static inflate and bind methods create an instance
 * from R.layout.item_my_profile_editable_text.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.base.util.widget.RemovableListenersEditText;
import ru.zalvero.ng.engine.component.myprofile.EditableTextItem;

public abstract class ItemMyProfileEditableTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RemovableListenersEditText value;
    @Bindable
    protected EditableTextItem mVm;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches, passed up
     * to ViewDataBinding.
     */
    protected ItemMyProfileEditableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RemovableListenersEditText value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
    }
    /**
     * The implementation stores the vm, marks its own dirty bit and requests a rebind.
     */
    public abstract void setVm(@Nullable EditableTextItem vm);

    @Nullable
    public EditableTextItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMyProfileEditableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyProfileEditableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyProfileEditableTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_editable_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyProfileEditableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyProfileEditableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return (ItemMyProfileEditableTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_editable_text, null, false, component);
    }
    public static ItemMyProfileEditableTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileEditableTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from this layout instead of inflating a new
        // one.
        return (ItemMyProfileEditableTextBinding)bind(component, view, R.layout.item_my_profile_editable_text);
    }
}
