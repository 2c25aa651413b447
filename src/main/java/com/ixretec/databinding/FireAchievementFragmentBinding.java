/*
 * Declares the binding type for fire_achievement_fragment: three bindable values (an image
 * resource id, a title and a subtitle) plus a direct reference to the close button view. Callers
 * set the values through the abstract setters, which the subclass turns into view updates. The
 * close button is a public final field filled once by the constructor. The static inflate and bind
 * overloads all end in ViewDataBinding calls with this layout's id, using DataBindingUtil's
 * default component when none is passed.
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
 * Binding of fire_achievement_fragment: an achievement picture with its title, subtitle and a close button.
 */
public abstract class FireAchievementFragmentBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass finds by the close_button id. It has
     * no bound value of its own.
     */
    @NonNull
    public final android.widget.ImageView closeButton;

    /**
     * Resource id handed to ImageView.setImageResource on binding. It is 0 until setImageResource
     * is called.
     */
    @Bindable
    protected int mImageResource;

    /**
     * Both strings are null until set, and getTitle and getSubTitle return them unchanged.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mSubTitle;

    protected FireAchievementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setImageResource(int imageResource);

    public int getImageResource() {
        return mImageResource;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setSubTitle(@Nullable java.lang.String subTitle);

    @Nullable
    public java.lang.String getSubTitle() {
        return mSubTitle;
    }

    @NonNull
    public static FireAchievementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FireAchievementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FireAchievementFragmentBinding>inflateInternal(inflater, R.layout.fire_achievement_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FireAchievementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FireAchievementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout parameters from a container and stays
        // unattached.
        return ViewDataBinding.<FireAchievementFragmentBinding>inflateInternal(inflater, R.layout.fire_achievement_fragment, null, false, component);
    }

    public static FireAchievementFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FireAchievementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fire_achievement_fragment, the
        // layout whose id is passed here.
        return (FireAchievementFragmentBinding)bind(component, view, R.layout.fire_achievement_fragment);
    }
}
