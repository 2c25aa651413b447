/*
 * Declares the typed view handles and the view-model slot for the post comment-target layout,
 * along with static factories that build them. A concrete subclass extracts each view from the
 * inflated layout and passes it up through the constructor. The controls field is itself a nested
 * binding for the shared comments-controls layout. The inflate overloads that take no component
 * fall back to DataBindingUtil's default and reach inflateInternal with this layout's id; bind
 * wraps a view that is already inflated.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget;

public abstract class ComponentCommentTargetPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View avatarOverlay;
    @NonNull
    public final ComponentCommentsControlsBinding controls;
    @NonNull
    public final TextView created;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final View imageOverlay;
    @NonNull
    public final TextView name;
    @NonNull
    public final ProgressBar pg;
    @NonNull
    public final TextView text;
    @Bindable
    protected PostCommentTarget mVm;

    protected ComponentCommentTargetPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , View avatarOverlay
        , ComponentCommentsControlsBinding controls
        , TextView created
        , RoundedImageView image
        , View imageOverlay
        , TextView name
        , ProgressBar pg
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarOverlay = avatarOverlay;
        this.controls = controls;
        // Registers the nested binding with this one so rebinding and lifecycle handling reach it.
        // It has to come after the assignment because it passes the stored field.
        setContainedBinding(this.controls);
        this.created = created;
        this.image = image;
        this.imageOverlay = imageOverlay;
        this.name = name;
        this.pg = pg;
        this.text = text;
    }
    /**
     * The concrete subclass decides whether setting the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable PostCommentTarget vm);
    @Nullable
    public PostCommentTarget getVm() {
        return mVm;
    }
    @NonNull
    public static ComponentCommentTargetPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentTargetPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentCommentTargetPostBinding>inflateInternal(inflater, R.layout.component_comment_target_post, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentCommentTargetPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentTargetPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is inflated detached and without any parent layout
        // parameters.
        return ViewDataBinding.<ComponentCommentTargetPostBinding>inflateInternal(inflater, R.layout.component_comment_target_post, null, false, component);
    }
    public static ComponentCommentTargetPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCommentTargetPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view it is given.
        return (ComponentCommentTargetPostBinding)bind(component, view, R.layout.component_comment_target_post);
    }
}
