/*
 * Gives typed access to the view_container layout: a FrameLayout field and the binding of an
 * included toolbar layout. Instances come from the static inflate and bind methods, which pass the
 * layout id to the data binding base class and cast the result. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import biz.i20.fire_android.R;

public abstract class ViewContainerBinding extends ViewDataBinding {

    protected ViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ToolbarBinding toolbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarContainer = toolbarContainer;
        // Registers the toolbar binding as contained in this one, so its pending rebinds are run
        // through this parent binding.
        setContainedBinding(this.toolbarContainer);
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarBinding toolbarContainer;
    @NonNull
    public static ViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_container, root, attachToRoot, component);
    }
    @NonNull
    public static ViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_container, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from view_container, without inflating anything new.
     */
    public static ViewContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewContainerBinding)bind(component, view, R.layout.view_container);
    }
}
