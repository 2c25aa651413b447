/*
 * Declares the three views and the bound CheckYourDataItem for the item_my_profile_check_your_data
 * layout. Static inflate and bind helpers create a binding for that layout or attach one to an
 * existing view. A subclass implements setVm and passes the views into this constructor.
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

import ru.zalvero.ng.engine.component.myprofile.CheckYourDataItem;

public abstract class ItemMyProfileCheckYourDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView error;
    @NonNull
    public final View line;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setVm and read back by getVm; it is null until an item is set.
     */
    @Bindable
    protected CheckYourDataItem mVm;

    protected ItemMyProfileCheckYourDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView error
        , View line
        , TextView title
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.line = line;
        this.title = title;
    }
    public abstract void setVm(@Nullable CheckYourDataItem vm);

    @Nullable
    public CheckYourDataItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMyProfileCheckYourDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileCheckYourDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the inflated layout produces a binding of this type. root and
        // attachToRoot are passed on to the inflation.
        return (ItemMyProfileCheckYourDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_check_your_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyProfileCheckYourDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileCheckYourDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (ItemMyProfileCheckYourDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile_check_your_data, null, false, bindingComponent);
    }
    public static ItemMyProfileCheckYourDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileCheckYourDataBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (ItemMyProfileCheckYourDataBinding)bind(bindingComponent, view, R.layout.item_my_profile_check_your_data);
    }
}
