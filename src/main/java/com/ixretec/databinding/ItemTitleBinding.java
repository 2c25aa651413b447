/*
 * Abstract binding for R.layout.item_title that holds a single String variable, text, and exposes
 * no view fields. The static inflate and bind helpers build the concrete binding for that layout
 * and use DataBindingUtil.getDefaultComponent() when no component is given. The implementing class
 * keeps the layout's views and implements setText.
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
 * ViewDataBinding class for item_title.xml
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mText;

    /**
     * Only the base state is passed up, because this layout exposes no view fields.
     */
    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Sets the bound text variable. This is not the TextView method of the same name.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated without a parent and is not attached.
        return (ItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_title, null, false, bindingComponent);
    }
    public static ItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from R.layout.item_title.
        return (ItemTitleBinding)bind(bindingComponent, view, R.layout.item_title);
    }
}
