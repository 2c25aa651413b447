/*
 * Declares the binding type for the news comment target layout: it exposes a nested controls
 * binding, an image and a title, and holds the NewsCommentTarget bound as vm. The constructor
 * links controls to this binding as a contained binding. Factories without a component argument
 * fill in DataBindingUtil's default component and call the deprecated overloads, which inflate
 * R.layout.component_comment_target_news; bind wraps a view already inflated from that layout.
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

import ru.zalvero.ng.engine.component.comments.targets.newstarget.NewsCommentTarget;

public abstract class ComponentCommentTargetNewsBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setVm; getVm returns it as is and may return null.
     */
    @Bindable
    protected NewsCommentTarget mVm;

    /**
     * A full binding for an included layout, not a single view, so its own views and variables are
     * reached through it.
     */
    @NonNull
    public final ComponentCommentsControlsBinding controls;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Views and the nested binding arrive already built from the inflated layout; _localFieldCount
     * is the number of observable slots the subclass watches.
     */
    protected ComponentCommentTargetNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComponentCommentsControlsBinding controls, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controls = controls;
        // Registers controls as contained in this binding, so its rebind requests are routed
        // through this one. This must follow the assignment, because it receives the field.
        setContainedBinding(this.controls);
        this.image = image;
        this.title = title;
    }

    public abstract void setVm(@Nullable NewsCommentTarget Vm);

    @Nullable
    public NewsCommentTarget getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentCommentTargetNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentTargetNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ComponentCommentTargetNewsBinding>inflateInternal(inflater, R.layout.component_comment_target_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentCommentTargetNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentTargetNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ComponentCommentTargetNewsBinding>inflateInternal(inflater, R.layout.component_comment_target_news, null, false, bindingComponent);
    }

    public static ComponentCommentTargetNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCommentTargetNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding type bind creates, which is what makes the cast to
        // this type hold.
        return (ComponentCommentTargetNewsBinding)bind(bindingComponent, view, R.layout.component_comment_target_news);
    }
}
