/*
 * Abstract binding for partial_poll_container that exposes four views of one poll and holds a
 * bindable PollView variable. The subclass decides what setting vm does, and getVm returns
 * whatever was last stored. The static inflate and bind overloads use DataBindingUtil's default
 * component when none is given and pass this layout's id to ViewDataBinding.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for partial_poll_container: title, description, the choices container and the
 * documents of one poll. PollView sets itself as vm; PollResultsView fills the views only.
 */
public abstract class PartialPollContainerBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout componentVoteItemsContainer;
    @NonNull
    public final android.widget.TextView componentVoteTitle;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.LinearLayout documents;
    // variables
    @Bindable
    protected ru.zalvero.ng.engine.component.vote.pollview.PollView mVm;

    /**
     * The subclass maps the tree, reorders its slots to this parameter order and passes the four
     * views in; each is assigned once.
     */
    protected PartialPollContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout componentVoteItemsContainer
        , android.widget.TextView componentVoteTitle
        , android.widget.TextView description
        , android.widget.LinearLayout documents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentVoteItemsContainer = componentVoteItemsContainer;
        this.componentVoteTitle = componentVoteTitle;
        this.description = description;
        this.documents = documents;
    }
    /**
     * Abstract so the generated subclass decides whether storing vm also schedules a rebind.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.vote.pollview.PollView Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.vote.pollview.PollView getVm() {
        // Null until setVm has been called.
        return mVm;
    }

    @NonNull
    public static PartialPollContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates partial_poll_container into root, attaching it only when attachToRoot is true.
        return (PartialPollContainerBinding)android.databinding.ViewDataBinding.<PartialPollContainerBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartialPollContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialPollContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller adds the root view to a hierarchy.
        return (PartialPollContainerBinding)android.databinding.ViewDataBinding.<PartialPollContainerBinding>inflateInternal(inflater, com.ixretec.R.layout.partial_poll_container, null, false, bindingComponent);
    }
    public static PartialPollContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialPollContainerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a tree that was already inflated from partial_poll_container; the cast assumes the
        // view came from that layout.
        return (PartialPollContainerBinding)bind(bindingComponent, view, com.ixretec.R.layout.partial_poll_container);
    }
}
