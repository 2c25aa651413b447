/*
 * Declares the abstract binding for the component_event_list_item layout, holding a public final
 * reference to each exposed view plus two bindable values: a ListEventComponent, held as Vm, and a
 * click listener for the favorite checkbox. A concrete subclass supplies the views and implements
 * the setters, and the getters here return what those setters stored. The static inflate and bind
 * methods resolve the layout resource and cast the resulting binding to this type.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

public abstract class ComponentEventListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView comment;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final CheckBox favoriteButton;
    @NonNull
    public final TextView place;
    @NonNull
    public final LinearLayout scheduleContainer;
    @NonNull
    public final FlexboxLayout termsAndTracks;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeBefore;
    @NonNull
    public final FrameLayout timeContainer;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final TextView title;
    /**
     * These fields are meant to be written by the subclass setters, which also request a rebind; a
     * value written directly would not reach the views.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.list.entity.ListEventComponent mVm;
    @Bindable
    protected View.OnClickListener mFavoriteOnClickListener;

    /**
     * The views arrive in field declaration order, and _localFieldCount, the number of observable
     * slots, goes straight to the base class.
     */
    protected ComponentEventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, ImageView badge, CardView card, TextView comment, LinearLayout content,
        CheckBox favoriteButton, TextView place, LinearLayout scheduleContainer, FlexboxLayout termsAndTracks,
        TextView time, TextView timeBefore, FrameLayout timeContainer, TextView timeLeft, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.badge = badge;
        this.card = card;
        this.comment = comment;
        this.content = content;
        this.favoriteButton = favoriteButton;
        this.place = place;
        this.scheduleContainer = scheduleContainer;
        this.termsAndTracks = termsAndTracks;
        this.time = time;
        this.timeBefore = timeBefore;
        this.timeContainer = timeContainer;
        this.timeLeft = timeLeft;
        this.title = title;
    }
    /**
     * The concrete subclass stores the value and marks the binding dirty; the getter returns null
     * until a value has been set.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.ListEventComponent Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.list.entity.ListEventComponent getVm() {
        return mVm;
    }

    /**
     * A null listener is allowed; the subclass passes it on to the checkbox, which clears click
     * handling.
     */
    public abstract void setFavoriteOnClickListener(@Nullable View.OnClickListener favoriteOnClickListener);
    @Nullable
    public View.OnClickListener getFavoriteOnClickListener() {
        return mFavoriteOnClickListener;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and receives the view
     * only when attachToRoot is true.
     */
    @NonNull
    public static ComponentEventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentEventListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ComponentEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentEventListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_list_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from component_event_list_item instead of inflating a new one.
     */
    public static ComponentEventListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentEventListItemBinding)bind(bindingComponent, view, R.layout.component_event_list_item);
    }
}
