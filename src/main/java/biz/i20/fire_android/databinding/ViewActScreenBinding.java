/*
 * Declares the abstract binding type for the view_act_screen layout, exposing its container
 * FrameLayout. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.view_act_screen. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewActScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected ViewActScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // container comes from the subclass's mapped views array and is the only view exposed.
        this.container = container;
    }

    @NonNull
    public static ViewActScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and lets the caller choose the parent and whether
        // to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewActScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewActScreenBinding>inflateInternal(inflater, R.layout.view_act_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ViewActScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewActScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<ViewActScreenBinding>inflateInternal(inflater, R.layout.view_act_screen, null, false, component);
    }

    public static ViewActScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for this layout. The cast fails if the view was inflated from
        // a different layout.
        return (ViewActScreenBinding)bind(component, view, R.layout.view_act_screen);
    }
}
