/*
 * Gives typed access to the video set list layout, whose only exposed view is a RecyclerView, and
 * keeps a bindable vm reference to the list's view holder. All inflate overloads end in
 * ViewDataBinding's inflateInternal with the view_video_set_list layout id, and both bind
 * overloads end in the base bind with the same id. Those without a component argument use
 * DataBindingUtil's default component. Writing vm is left to the subclass's setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ui.adapter.videosetlist.VideoSetListVh;

public abstract class ViewVideoSetListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    /**
     * Null until a subclass's setVm stores a holder; getVm returns it as is.
     */
    @Bindable
    protected VideoSetListVh mVm;

    /**
     * The base class records root and field count before the list is stored in its final field.
     */
    protected ViewVideoSetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setVm(@Nullable VideoSetListVh vm);

    @Nullable
    public VideoSetListVh getVm() {
        return mVm;
    }

    @NonNull
    public static ViewVideoSetListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoSetListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params and, when attachToRoot is true, the parent the new tree
        // is added to.
        return ViewDataBinding.<ViewVideoSetListBinding>inflateInternal(inflater, R.layout.view_video_set_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoSetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoSetListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned list to a container.
        return ViewDataBinding.<ViewVideoSetListBinding>inflateInternal(inflater, R.layout.view_video_set_list, null, false, component);
    }

    public static ViewVideoSetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoSetListBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit layout id selects the binding for view_video_set_list, so the cast matches.
        return (ViewVideoSetListBinding)bind(component, view, R.layout.view_video_set_list);
    }
}
