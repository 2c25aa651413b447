package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.pixplicity.multiviewpager.MultiViewPager;

/**
 * Base binding for the component_slider layout. It exposes the views and the bindable adapter; the
 * subclass applies the adapter to the pager.
 */
public abstract class ComponentSliderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout componentSliderContainerDeveloperInfo;
    @NonNull
    public final MultiViewPager componentSliderViewPager;
    @NonNull
    public final TextView gap;
    @NonNull
    public final ImageView imageView2;
    @Bindable
    protected PagerAdapter mAdapter;

    /**
     * _localFieldCount is how many observables the subclass watches; the slider passes 0.
     */
    protected ComponentSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout componentSliderContainerDeveloperInfo, MultiViewPager componentSliderViewPager,
            TextView gap, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentSliderContainerDeveloperInfo = componentSliderContainerDeveloperInfo;
        this.componentSliderViewPager = componentSliderViewPager;
        this.gap = gap;
        this.imageView2 = imageView2;
    }

    @Nullable
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations store the adapter and schedule a rebind so the pager receives it.
     */
    public abstract void setAdapter(@Nullable PagerAdapter adapter);

    @NonNull
    public static ComponentSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. DataBindingComponent interface implementations
     * should be passed in.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ComponentSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has nothing to attach to.
        return ViewDataBinding.<ComponentSliderBinding>inflateInternal(inflater, R.layout.component_slider,
                root, attachToRoot, component);
    }

    @NonNull
    public static ComponentSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. DataBindingComponent interface implementations
     * should be passed in.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ComponentSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ComponentSliderBinding>inflateInternal(inflater, R.layout.component_slider, null,
                false, component);
    }

    public static ComponentSliderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated component_slider layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. DataBindingComponent interface implementations
     * should be passed in.
     *
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static ComponentSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentSliderBinding) bind(component, view, R.layout.component_slider);
    }
}
