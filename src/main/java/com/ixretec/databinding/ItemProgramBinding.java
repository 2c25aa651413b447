/*
 * Holds the views of the item_program layout and the ListProgramComponent shown in them, with
 * static factories to inflate or attach that layout. Inflating creates the view tree and its
 * binding in one call, and bind wraps a tree already inflated from item_program. Overloads without
 * a component pass DataBindingUtil's default. setVm is left to the subclass, which maps the
 * component's dates, place, name and color onto the views.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.program.ListProgramComponent;

public abstract class ItemProgramBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView event;

    @NonNull
    public final TextView place;

    /**
     * The component being displayed, which is null until setVm runs. getVm and the subclass's
     * binding pass both read it.
     */
    @Bindable
    protected ListProgramComponent mVm;

    /**
     * The views arrive already cast from the mapped tree. _localFieldCount is the number of
     * observable fields the subclass watches, and ItemProgramBindingImpl passes 0.
     */
    protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView badge, CardView card, ConstraintLayout container, TextView date, TextView event, TextView place) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.badge = badge;
        this.card = card;
        this.container = container;
        this.date = date;
        this.event = event;
        this.place = place;
    }

    /**
     * Null is accepted, and the next binding pass then clears the date, event and place text.
     */
    public abstract void setVm(@Nullable ListProgramComponent vm);

    @Nullable
    public ListProgramComponent getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters and the new tree is not
     * added to it.
     */
    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProgramBinding) ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, root, attachToRoot, component);
    }

    /**
     * The result has no parent, so the caller must place getRoot() into a container.
     */
    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProgramBinding) ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from item_program, because the lookup is keyed
     * by that layout id.
     */
    public static ItemProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProgramBinding)bind(component, view, R.layout.item_program);
    }
}
