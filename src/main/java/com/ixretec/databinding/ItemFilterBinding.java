/*
 * Declares the filter tile binding: eight views of item_filter, from the background image to the
 * touch overlay, are public final fields. There are no bindable values, so code that uses the tile
 * reads these fields and sets images, texts and listeners on the views directly. The static
 * inflate and bind methods create or attach a binding for R.layout.item_filter, and the shorter
 * overloads fill in DataBindingUtil's default component.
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
 * Binding of item_filter: a filter tile with its background, icons, texts and touch overlay.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {

    /**
     * Each of the eight view fields is set once in the constructor; none of them is the root,
     * which the Impl keeps in its own field.
     */
    @NonNull
    public final android.widget.ImageView background;

    @NonNull
    public final android.widget.TextView category;

    @NonNull
    public final android.widget.TextView centerText;

    @NonNull
    public final android.widget.FrameLayout content;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.ImageView rightIcon;

    @NonNull
    public final android.view.View touchOverlay;

    /**
     * The view parameters follow the alphabetical order of the fields, not the order of the
     * binding slots, so the Impl has to pass each slot to the matching parameter.
     */
    protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.TextView category
        , android.widget.TextView centerText
        , android.widget.FrameLayout content
        , android.widget.ImageView icon
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.view.View touchOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.category = category;
        this.centerText = centerText;
        this.content = content;
        this.icon = icon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.touchOverlay = touchOverlay;
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tile is also added to root; with false, root only informs the
        // inflated layout parameters.
        return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the tile without a parent and unattached.
        return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
    }

    public static ItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_filter; the cast assumes it came from that
        // layout.
        return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
    }
}
