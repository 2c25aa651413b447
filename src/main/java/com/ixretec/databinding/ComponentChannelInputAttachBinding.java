/*
 * Declares the view fields and model slot of the component_channel_input_attach layout, and the
 * static ways to obtain one by inflating a new view tree or binding an existing one. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or bind with that layout id, and
 * uses the default binding component unless one is passed. The view fields are final and set once
 * in the constructor, while mVm changes only through the subclass's setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.AttachVh;

public abstract class ComponentChannelInputAttachBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelBtn;
    @NonNull
    public final View controlsSubstrate;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CircularProgressView pg;
    @NonNull
    public final ImageView reloadBtn;
    @Bindable
    protected AttachVh mVm;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the view
     * arguments arrive already located by the subclass.
     */
    protected ComponentChannelInputAttachBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelBtn, View controlsSubstrate, ImageView image, CircularProgressView pg, ImageView reloadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.controlsSubstrate = controlsSubstrate;
        this.image = image;
        this.pg = pg;
        this.reloadBtn = reloadBtn;
    }
    public abstract void setVm(@Nullable AttachVh vm);
    @Nullable
    public AttachVh getVm() {
        return mVm;
    }
    @NonNull
    public static ComponentChannelInputAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps its LayoutInflater meaning: when true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChannelInputAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentChannelInputAttachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_input_attach, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentChannelInputAttachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentChannelInputAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the view is neither attached nor given layout params from a parent.
        return (ComponentChannelInputAttachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_input_attach, null, false, bindingComponent);
    }
    public static ComponentChannelInputAttachBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentChannelInputAttachBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view tree built from component_channel_input_attach.
        return (ComponentChannelInputAttachBinding)bind(bindingComponent, view, R.layout.component_channel_input_attach);
    }
}
