/*
 * Declares the view handles and the view-model slot for the comments layout: an action image, a
 * container for the comment target, the text input and its wrapper, the list, and the scrolling
 * area. A concrete subclass supplies these views through the constructor and implements setVm. The
 * static inflate and bind methods create an instance for R.layout.component_comments, using
 * DataBindingUtil's default component when none is passed.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.comments.CommentsComponent;

public abstract class ComponentCommentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView action;
    @NonNull
    public final FrameLayout commentTarget;
    @NonNull
    public final EditText input;
    @NonNull
    public final FrameLayout inputWrapper;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final NestedScrollView scrollableArea;
    @Bindable
    protected CommentsComponent mVm;

    protected ComponentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView action
        , FrameLayout commentTarget
        , EditText input
        , FrameLayout inputWrapper
        , RecyclerView list
        , NestedScrollView scrollableArea
    ) {
        // The base class is given the number of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.commentTarget = commentTarget;
        this.input = input;
        this.inputWrapper = inputWrapper;
        this.list = list;
        this.scrollableArea = scrollableArea;
    }
    /**
     * The concrete subclass decides how setting the model marks views for refresh.
     */
    public abstract void setVm(@Nullable CommentsComponent vm);
    @Nullable
    public CommentsComponent getVm() {
        return mVm;
    }
    @NonNull
    public static ComponentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ComponentCommentsBinding>inflateInternal(inflater, R.layout.component_comments, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view starts detached.
        return ViewDataBinding.<ComponentCommentsBinding>inflateInternal(inflater, R.layout.component_comments, null, false, component);
    }
    public static ComponentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching binding for a view that is already
        // inflated.
        return (ComponentCommentsBinding)bind(component, view, R.layout.component_comments);
    }
}
