/*
 * Holds the checkbox, expand indicator and title views of one filter list row, plus eight bindable
 * values for that row. The values are a checkbox icon, a name, a background, click and expand
 * listeners, expanded and group flags, and a left padding in pixels. Subclasses implement each
 * setter. The getters here return the stored field, so the object values read null and the boolean
 * and int values read false and 0 until set. Every static inflate and bind method goes through
 * ViewDataBinding with the component_filter_list_item layout, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

public abstract class ComponentFilterListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The three view fields are set once in the constructor from the mapped layout and are final.
     */
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final ImageView expandIndicator;
    @NonNull
    public final TextView title;
    /**
     * Backing fields for the bindable values, written only by the subclass setters declared below.
     */
    @Bindable
    protected Drawable mCheckBoxIcon;
    @Bindable
    protected String mName;
    @Bindable
    protected Drawable mBackgroundDrawable;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected android.view.View.OnClickListener mExpandListener;
    /**
     * Primitive fields: getIsExpanded and getIsGroup return false, and getLeftPaddingInPixels
     * returns 0, until their setters run.
     */
    @Bindable
    protected boolean mIsExpanded;
    @Bindable
    protected int mLeftPaddingInPixels;
    @Bindable
    protected boolean mIsGroup;

    /**
     * Stores the view arguments without checks, so a subclass must pass the matching views of
     * component_filter_list_item.
     */
    protected ComponentFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkbox, ImageView expandIndicator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.expandIndicator = expandIndicator;
        this.title = title;
    }

    public abstract void setCheckBoxIcon(@Nullable Drawable checkBoxIcon);

    @Nullable
    public Drawable getCheckBoxIcon() {
        return mCheckBoxIcon;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

    @Nullable
    public Drawable getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setExpandListener(@Nullable android.view.View.OnClickListener expandListener);

    @Nullable
    public android.view.View.OnClickListener getExpandListener() {
        return mExpandListener;
    }

    /**
     * Takes a primitive, so unlike the object setters above there is no null case.
     */
    public abstract void setIsExpanded(boolean isExpanded);

    public boolean getIsExpanded() {
        return mIsExpanded;
    }

    public abstract void setLeftPaddingInPixels(int leftPaddingInPixels);

    public int getLeftPaddingInPixels() {
        return mLeftPaddingInPixels;
    }

    public abstract void setIsGroup(boolean isGroup);

    public boolean getIsGroup() {
        return mIsGroup;
    }

    /**
     * root and attachToRoot act as they do in LayoutInflater.inflate, with the default component.
     */
    @NonNull
    public static ComponentFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ComponentFilterListItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_filter_list_item, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and not attached; the caller must add getRoot() to a list or
     * container.
     */
    @NonNull
    public static ComponentFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ComponentFilterListItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_filter_list_item, null, false, _bindingComponent);
    }

    /**
     * Wraps a row view already inflated from component_filter_list_item, for example one being
     * reused, instead of inflating a new one.
     */
    public static ComponentFilterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentFilterListItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ComponentFilterListItemBinding)bind(_bindingComponent, view, R.layout.component_filter_list_item);
    }
}
