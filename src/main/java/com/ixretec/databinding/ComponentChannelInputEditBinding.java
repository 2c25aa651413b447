/*
 * Declares the typed views and view-model slot of the channel edit-post layout. It also provides
 * static factories that inflate R.layout.component_channel_input_edit or bind an existing view,
 * returning the binding. The overloads without a component fill in DataBindingUtil's default
 * component and defer to the deprecated overloads, which do the work through ViewDataBinding.
 * Subclasses supply every view through the constructor and implement setVm.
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

import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent;

public abstract class ComponentChannelInputEditBinding extends ViewDataBinding {
    @NonNull
    public final View blueLine;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView editLabel;
    @NonNull
    public final TextView editSelection;
    @NonNull
    public final ImageView postAttach;
    /**
     * May be null; written by a subclass's setVm and read back through getVm.
     */
    @Bindable
    protected ChannelComponent mVm;

    /**
     * Views arrive already resolved by the subclass, so each final field is set exactly once.
     */
    protected ComponentChannelInputEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View blueLine
        , ImageView cancel
        , TextView editLabel
        , TextView editSelection
        , ImageView postAttach
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueLine = blueLine;
        this.cancel = cancel;
        this.editLabel = editLabel;
        this.editSelection = editSelection;
        this.postAttach = postAttach;
    }
    public abstract void setVm(@Nullable ChannelComponent Vm);

    @Nullable
    public ChannelComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentChannelInputEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelInputEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding extends this type; attachToRoot decides whether
        // the inflated view is added to root.
        return (ComponentChannelInputEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_input_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentChannelInputEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelInputEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned view is detached.
        return (ComponentChannelInputEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_channel_input_edit, null, false, bindingComponent);
    }

    public static ComponentChannelInputEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentChannelInputEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ComponentChannelInputEditBinding)bind(bindingComponent, view, R.layout.component_channel_input_edit);
    }
}
