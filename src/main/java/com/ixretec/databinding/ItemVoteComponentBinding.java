/*
 * Abstract binding for the vote component item that exposes its card, title, text and votedStatus
 * views and a ListPollComponent variable. The view fields are assigned once in the constructor
 * from views the implementing class has already located. That class implements setVm and performs
 * the binding. The static inflate and bind helpers return the binding for
 * R.layout.item_vote_component and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.ListPollComponent;

/**
 * ViewDataBinding class for item_vote_component.xml
 */
public abstract class ItemVoteComponentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView votedStatus;
    // variables
    @Bindable
    protected ListPollComponent mVm;

    /**
     * _localFieldCount sizes the base class's table of observable registrations. The four views
     * are passed in already cast.
     */
    protected ItemVoteComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , TextView text
        , TextView title
        , TextView votedStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.text = text;
        this.title = title;
        this.votedStatus = votedStatus;
    }

    /**
     * The implementing class stores the component and schedules a rebind.
     */
    public abstract void setVm(@Nullable ListPollComponent Vm);

    @Nullable
    public ListPollComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ItemVoteComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVoteComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into the optional parent and returns its binding,
        // which is cast to this type.
        return (ItemVoteComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vote_component, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVoteComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVoteComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated without a parent and is not attached.
        return (ItemVoteComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vote_component, null, false, bindingComponent);
    }
    public static ItemVoteComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVoteComponentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that has already been inflated from
        // R.layout.item_vote_component.
        return (ItemVoteComponentBinding)bind(bindingComponent, view, R.layout.item_vote_component);
    }
}
