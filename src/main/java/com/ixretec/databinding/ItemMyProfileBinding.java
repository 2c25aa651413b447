/*
 * Holds the view handles and the model slot for the item_my_profile layout: an avatar image, a
 * spacer and an edit text view. It also offers static ways to create the binding. inflate builds a
 * new view tree from that layout resource, and bind wraps a view that is already inflated. Both
 * fall back to DataBindingUtil's default component when none is given. The subclass that
 * implements setVm decides how model values reach the views.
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
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.MyProfileItem;

public abstract class ItemMyProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final Space avatarSpace;
    @NonNull
    public final TextView edit;
    /**
     * The subclass reads this during binding; getVm returns it as stored, so it is null until a
     * model is set.
     */
    @Bindable
    protected MyProfileItem mVm;

    /**
     * Subclasses pass the views they located in the inflated layout, together with their count of
     * observable fields.
     */
    protected ItemMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, Space avatarSpace, TextView edit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarSpace = avatarSpace;
        this.edit = edit;
    }

    @Nullable
    public MyProfileItem getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable MyProfileItem vm);

    @NonNull
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyProfileBinding>inflateInternal(inflater, R.layout.item_my_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // where it is needed.
        return ViewDataBinding.<ItemMyProfileBinding>inflateInternal(inflater, R.layout.item_my_profile, null, false, bindingComponent);
    }
    public static ItemMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_my_profile.
        return (ItemMyProfileBinding)bind(bindingComponent, view, R.layout.item_my_profile);
    }

}
