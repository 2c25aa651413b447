/*
 * Declares the typed binding for the synopsis item layout without a preview: it exposes that
 * layout's views, the nested likes counter binding and the bindable view-model. Static factories
 * inflate the layout or bind an already inflated view, and each goes through ViewDataBinding with
 * this layout's resource id. The abstract setVm leaves to a concrete subclass how a new view-model
 * reaches the views.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisWithoutPreviewVh;

public abstract class ItemSynopsisWithoutPreviewBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the views the base class
     * mapped.
     */
    @NonNull
    public final ImageView actionMore;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final ImageView ava;

    /**
     * A constraint helper rather than a drawn view, exposed like the other views.
     */
    @NonNull
    public final Barrier avaAndFireIconBarrier;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView createdDate;

    @NonNull
    public final ImageView fireIcon;

    @NonNull
    public final TextView fires;

    @NonNull
    public final TextView hashTags;

    /**
     * The only nested binding among the fields; the constructor links it to this one.
     */
    @NonNull
    public final PartialLikesCounterBinding likesCounter;

    @NonNull
    public final TextView title;

    /**
     * Bindable, so a change can be announced for it; setVm implementations write it and getVm
     * returns it unchanged.
     */
    @Bindable
    protected SynopsisWithoutPreviewVh mVm;

    protected ItemSynopsisWithoutPreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView actionMore, LinearLayout actions, ImageView ava,
        Barrier avaAndFireIconBarrier, ConstraintLayout container, TextView createdDate,
        ImageView fireIcon, TextView fires, TextView hashTags,
        PartialLikesCounterBinding likesCounter, TextView title) {
        // _localFieldCount sizes the base class's table of observed fields and comes from the
        // concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMore = actionMore;
        this.actions = actions;
        this.ava = ava;
        this.avaAndFireIconBarrier = avaAndFireIconBarrier;
        this.container = container;
        this.createdDate = createdDate;
        this.fireIcon = fireIcon;
        this.fires = fires;
        this.hashTags = hashTags;
        this.likesCounter = likesCounter;
        // Links the counter to this binding so it is handled as part of it when this one rebinds.
        setContainedBinding(this.likesCounter);
        this.title = title;
    }

    /**
     * Each concrete subclass decides how the new view-model is stored and marked for rebinding.
     */
    public abstract void setVm(@Nullable SynopsisWithoutPreviewVh vm);

    @Nullable
    public SynopsisWithoutPreviewVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSynopsisWithoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSynopsisWithoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the item layout by its resource id, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemSynopsisWithoutPreviewBinding>inflateInternal(inflater, R.layout.item_synopsis_without_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSynopsisWithoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the detached overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSynopsisWithoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is left detached.
        return ViewDataBinding.<ItemSynopsisWithoutPreviewBinding>inflateInternal(inflater, R.layout.item_synopsis_without_preview, null, false, bindingComponent);
    }

    public static ItemSynopsisWithoutPreviewBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSynopsisWithoutPreviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout and casts it
        // to this type.
        return (ItemSynopsisWithoutPreviewBinding)bind(bindingComponent, view, R.layout.item_synopsis_without_preview);
    }
}
