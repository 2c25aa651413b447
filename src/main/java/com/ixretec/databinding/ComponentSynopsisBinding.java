/*
 * Binds the component_synopsis layout and exposes its root ConstraintLayout, a
 * NonSwappingViewPager content area and a BottomNavigationView as final fields. It declares no
 * bindable variables. The static inflate and bind methods inflate R.layout.component_synopsis or
 * attach to an existing view through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ui.widget.NonSwappingViewPager;

public abstract class ComponentSynopsisBinding extends ViewDataBinding {
    @NonNull
    public final NonSwappingViewPager content;
    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Only stores the three views; with no variables or nested bindings, nothing else needs to be
     * set up.
     */
    protected ComponentSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       NonSwappingViewPager content, BottomNavigationView navigation, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.navigation = navigation;
        this.root = root;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    @NonNull
    public static ComponentSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout into root, and adds it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ComponentSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentSynopsisBinding>inflateInternal(inflater, R.layout.component_synopsis, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is never attached.
     */
    @NonNull
    public static ComponentSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentSynopsisBinding>inflateInternal(inflater, R.layout.component_synopsis, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated, using the default component.
     */
    public static ComponentSynopsisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from component_synopsis.
     */
    @Deprecated
    public static ComponentSynopsisBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentSynopsisBinding) bind(component, view, R.layout.component_synopsis);
    }
}
