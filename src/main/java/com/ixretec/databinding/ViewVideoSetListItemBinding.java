/*
 * Gives typed access to an expandable video set list item. It exposes the item's text, image and
 * container views as final fields, nests a separate likes counter binding, and keeps a bindable vm
 * reference to the item's holder. The constructor links the nested binding with
 * setContainedBinding, so its rebind requests are handed to this binding. Inflate and bind
 * overloads go to ViewDataBinding's inflateInternal and bind with the view_video_set_list_item
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.adapter.videosetlistitem.VideoSetListItemVh;

public abstract class ViewVideoSetListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ConstraintLayout expandableContainer;
    @NonNull
    public final TextView getVideoBtn;
    @NonNull
    public final TextView hashTags;
    /**
     * A binding for an included layout, not a view; the counter's own views are reached through
     * its fields.
     */
    @NonNull
    public final PartialLikesCounterBinding likesCounter;
    @NonNull
    public final ImageView preview;
    @NonNull
    public final ConstraintLayout substrate;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Null until a subclass's setVm stores a holder; getVm returns it unchanged.
     */
    @Bindable
    protected VideoSetListItemVh mVm;

    /**
     * Ten views follow the base arguments in alphabetical order of their names, and callers must
     * pass them in exactly that order.
     */
    protected ViewVideoSetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView description, TextView duration, ConstraintLayout expandableContainer,
                                          TextView getVideoBtn, TextView hashTags, PartialLikesCounterBinding likesCounter,
                                          ImageView preview, ConstraintLayout substrate, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.duration = duration;
        this.expandableContainer = expandableContainer;
        this.getVideoBtn = getVideoBtn;
        this.hashTags = hashTags;
        this.likesCounter = likesCounter;
        // Must come after likesCounter is assigned, because it links that nested binding to this
        // one.
        setContainedBinding(this.likesCounter);
        this.preview = preview;
        this.substrate = substrate;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setVm(@Nullable VideoSetListItemVh vm);

    @Nullable
    public VideoSetListItemVh getVm() {
        return mVm;
    }

    @NonNull
    public static ViewVideoSetListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoSetListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params and, when attachToRoot is true, the parent the new tree
        // is added to.
        return ViewDataBinding.<ViewVideoSetListItemBinding>inflateInternal(inflater, R.layout.view_video_set_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoSetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoSetListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root itself.
        return ViewDataBinding.<ViewVideoSetListItemBinding>inflateInternal(inflater, R.layout.view_video_set_list_item, null, false, component);
    }

    public static ViewVideoSetListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoSetListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit layout id selects the binding for view_video_set_list_item, so the cast
        // matches.
        return (ViewVideoSetListItemBinding)bind(component, view, R.layout.view_video_set_list_item);
    }
}
