/*
 * Gives typed access to one item of a video set: an image view and a title view as final fields,
 * plus a bindable reference to the item's view holder as vm. Every inflate overload ends in
 * ViewDataBinding's inflateInternal with the view_video_set_item layout id, and bind ends in the
 * base bind with that same id. Overloads without a component use DataBindingUtil's default. The
 * subclass implements setVm and keeps the title in step.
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

import ru.zalvero.ui.adapter.videoset.VideoSetVh;

public abstract class ViewVideoSetItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * Only a subclass's setVm writes this; getVm returns null until then.
     */
    @Bindable
    protected VideoSetVh mVm;

    /**
     * The local field count goes to the base class, which sizes its observable listener slots from
     * it.
     */
    protected ViewVideoSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setVm(@Nullable VideoSetVh vm);

    @Nullable
    public VideoSetVh getVm() {
        return mVm;
    }

    @NonNull
    public static ViewVideoSetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoSetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params and, when attachToRoot is true, the parent the new tree
        // is added to.
        return ViewDataBinding.<ViewVideoSetItemBinding>inflateInternal(inflater, R.layout.view_video_set_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoSetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root itself.
        return ViewDataBinding.<ViewVideoSetItemBinding>inflateInternal(inflater, R.layout.view_video_set_item, null, false, component);
    }

    public static ViewVideoSetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoSetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit layout id makes the returned binding the one for view_video_set_item, so
        // the cast matches.
        return (ViewVideoSetItemBinding)bind(component, view, R.layout.view_video_set_item);
    }
}
