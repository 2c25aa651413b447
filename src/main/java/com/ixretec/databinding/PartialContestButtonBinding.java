/*
 * Binds the partial_contest_button layout, exposing the LinearLayout btn and six bindable
 * properties: disabled, visible, text, icon, click listener and isRed. Each setter is abstract, so
 * the subclass decides how a change marks its state and schedules the view update. The getters
 * return the stored fields, not the state of any view. The static inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the overloads that do. Those hand
 * this layout's id to ViewDataBinding and cast the result to this type.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixretec.R;

public abstract class PartialContestButtonBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout btn;

    /**
     * These fields are written only through the subclass setters. Until a setter runs, the
     * booleans read false and the references read null.
     */
    @Bindable
    protected boolean mDisabled;
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected String mText;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected boolean mIsRed;
    /**
     * btn is received from the subclass, which takes it from slot 3 of its mapped views, not from
     * the root.
     */
    protected PartialContestButtonBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout btn
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
    }
    public abstract void setDisabled(boolean disabled);
    public abstract void setVisible(boolean visible);
    public abstract void setText(@Nullable String text);
    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    public abstract void setIsRed(boolean isRed);
    public boolean getDisabled() {
        return mDisabled;
    }
    public boolean getVisible() {
        return mVisible;
    }
    @Nullable
    public String getText() {
        return mText;
    }
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public boolean getIsRed() {
        return mIsRed;
    }
    @NonNull
    public static PartialContestButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialContestButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root that the caller must add to
        // a hierarchy itself.
        return (PartialContestButtonBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_contest_button, null, false, bindingComponent);
    }
    @NonNull
    public static PartialContestButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialContestButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartialContestButtonBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_contest_button, root, attachToRoot, bindingComponent);
    }
    public static PartialContestButtonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialContestButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout, or the base class cannot match it to this
        // binding type.
        return (PartialContestButtonBinding) bind(bindingComponent, view, R.layout.partial_contest_button);
    }
}
