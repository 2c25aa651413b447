/*
 * Declares the view handles and the model slot for the item_my_profile_big layout, plus the static
 * ways to create the binding. The inflate variants build a new view tree from that layout
 * resource, while bind wraps an existing one. The concrete subclass supplies setVm and the update
 * logic. This class only stores the views passed to its constructor and links the included badge
 * binding to itself.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofile.MyProfileBigItem;

public abstract class ItemMyProfileBigBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final Space avatarSpace;
    @NonNull
    public final FlexboxLayout btns;
    @NonNull
    public final TextView editBtn;
    @NonNull
    public final View line;
    /**
     * This is the binding of the included verified-badge layout rather than a plain view, so it
     * has pending bindings of its own.
     */
    @NonNull
    public final UserVerifiedBadgeBinding verified;
    @Bindable
    protected MyProfileBigItem mVm;

    protected ItemMyProfileBigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, Space avatarSpace, FlexboxLayout btns, TextView editBtn, View line, UserVerifiedBadgeBinding verified) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarSpace = avatarSpace;
        this.btns = btns;
        this.editBtn = editBtn;
        this.line = line;
        this.verified = verified;
        // Links the badge binding to this one as its container; it uses the field assigned just
        // above.
        setContainedBinding(this.verified);
    }

    @Nullable
    public MyProfileBigItem getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable MyProfileBigItem vm);

    @NonNull
    public static ItemMyProfileBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that are not deprecated fill in DataBindingUtil's default binding
        // component and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyProfileBigBinding>inflateInternal(inflater, R.layout.item_my_profile_big, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyProfileBigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated with a null root and is not attached, so
        // the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyProfileBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyProfileBigBinding>inflateInternal(inflater, R.layout.item_my_profile_big, null, false, bindingComponent);
    }
    public static ItemMyProfileBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyProfileBigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_my_profile_big.
        return (ItemMyProfileBigBinding)bind(bindingComponent, view, R.layout.item_my_profile_big);
    }

}
