/*
 * Declares the title view and the bound DateItem for the item_my_profile_date layout. Static
 * inflate and bind helpers return a binding of this type for that layout. A subclass supplies
 * setVm and passes the title view into this constructor.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.DateItem;

public abstract class ItemMyProfileDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setVm and returned by getVm; it is null until an item is bound.
     */
    @Bindable
    protected DateItem mVm;

    protected ItemMyProfileDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        // _localFieldCount is the number of observable slots the base class reserves for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setVm(@Nullable DateItem vm);

    @Nullable
    public DateItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMyProfileDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout producing a binding of this type; root and attachToRoot
        // go on to the inflation.
        return (ItemMyProfileDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyProfileDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (ItemMyProfileDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_date, null, false, bindingComponent);
    }
    public static ItemMyProfileDateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileDateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating one.
        return (ItemMyProfileDateBinding)bind(bindingComponent, view, R.layout.item_my_profile_date);
    }
}
