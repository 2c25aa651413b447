/*
 * Declares the binding type for the item_filter_viewmode_timeline layout, holding a bindable
 * FilterViewmodeTimelineVh view model and exposing no views as fields. Every static inflate and
 * bind overload passes that layout id to ViewDataBinding. The shorter forms supply
 * DataBindingUtil's default component, and the parentless inflate never attaches the view. Storing
 * the model and refreshing the views is left to the subclass that implements setVm.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeTimelineVh;

public abstract class ItemFilterViewmodeTimelineBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setVm and returned as is by getVm, so it is null until a model is
     * set.
     */
    @Bindable
    protected FilterViewmodeTimelineVh mVm;

    protected ItemFilterViewmodeTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind. A null model is permitted.
     */
    public abstract void setVm(@Nullable FilterViewmodeTimelineVh vm);
    @Nullable
    public FilterViewmodeTimelineVh getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemFilterViewmodeTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeTimelineBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_timeline, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view stays unattached.
     */
    @NonNull
    public static ItemFilterViewmodeTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterViewmodeTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeTimelineBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_viewmode_timeline, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must come from
     * item_filter_viewmode_timeline, because the result is cast to this type.
     */
    public static ItemFilterViewmodeTimelineBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterViewmodeTimelineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterViewmodeTimelineBinding)bind(bindingComponent, view, R.layout.item_filter_viewmode_timeline);
    }
}
