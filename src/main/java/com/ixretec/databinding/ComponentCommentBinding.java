/*
 * Declares the binding type for a comment item layout, exposing the author name, avatar image,
 * avatar overlay, content and created views, and the CommentVh bound as vm. Factories without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate R.layout.component_comment. bind wraps a view already inflated from
 * that layout. Subclasses implement setVm and the rebinding logic.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.comments.item.CommentVh;

public abstract class ComponentCommentBinding extends ViewDataBinding {
    /**
     * Set only through a subclass's setVm; getVm returns it directly and may return null.
     */
    @Bindable
    protected CommentVh mVm;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final ImageView avatar;

    /**
     * Held as a plain View, so any view type in the layout can fill this slot.
     */
    @NonNull
    public final View avatarOverlay;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView created;

    /**
     * The five views arrive already located in the inflated layout, in field order rather than
     * layout order; _localFieldCount sets how many observable slots the subclass watches.
     */
    protected ComponentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView authorName, ImageView avatar, View avatarOverlay, TextView content, TextView created) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.avatar = avatar;
        this.avatarOverlay = avatarOverlay;
        this.content = content;
        this.created = created;
    }

    public abstract void setVm(@Nullable CommentVh Vm);

    @Nullable
    public CommentVh getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: when true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ComponentCommentBinding>inflateInternal(inflater, R.layout.component_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller adds the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ComponentCommentBinding>inflateInternal(inflater, R.layout.component_comment, null, false, bindingComponent);
    }

    public static ComponentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding type bind builds, which is what makes the cast hold.
        return (ComponentCommentBinding)bind(bindingComponent, view, R.layout.component_comment);
    }
}
