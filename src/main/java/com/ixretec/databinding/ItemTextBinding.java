/*
 * Declares the item_text layout's view fields (card, image, text, title) and its TextItem
 * variable, and provides static inflate and bind helpers that return the binding for
 * R.layout.item_text. The view fields are assigned once in the constructor from views the subclass
 * has already located. Subclasses implement setVm and perform the binding. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.contacts.TextItem;

public abstract class ItemTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final AdjustableImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected TextItem mVm;

    /**
     * _localFieldCount sizes the base class's table of observable registrations. The views arrive
     * already cast by the implementing class.
     */
    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , AdjustableImageView image
        , TextView text
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.text = text;
        this.title = title;
    }

    public abstract void setVm(@Nullable TextItem Vm);

    @Nullable
    public TextItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into the given parent, attaching it only when attachToRoot is true,
        // and uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_text and returns its binding, which is cast to
        // this type.
        return (ItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false inflates the view on its own, without layout params from
        // a parent.
        return (ItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_text, null, false, bindingComponent);
    }
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that has already been inflated from R.layout.item_text.
        return (ItemTextBinding)bind(bindingComponent, view, R.layout.item_text);
    }
}
