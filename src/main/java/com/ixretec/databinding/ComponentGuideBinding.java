/*
 * Holds typed references to the guide layout's pager and tab strip plus the GuideComponent bound
 * to them, and offers static ways to obtain an instance by inflating the guide layout or attaching
 * to a view made from it. Each inflate and bind overload ends in ViewDataBinding with the guide
 * layout id, using the default component unless one is given. The vm field is written only through
 * setVm, which a subclass implements, and getVm reads it back.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_guide: the pager of guide slides and its tab dots. A
 * subclass supplies the views and implements setVm.
 */
public abstract class ComponentGuideBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    /**
     * Bindable, so setVm can announce a change to it by property id.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.guide.components.GuideComponent mVm;

    /**
     * The subclass passes the pager first and the tabs second.
     */
    protected ComponentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager pager
        , android.support.design.widget.TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.guide.components.GuideComponent vm);

    @Nullable
    public ru.zalvero.ng.engine.component.guide.components.GuideComponent getVm() {
        return mVm;
    }

    /**
     * Uses the default component; root lends layout parameters and takes the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static ComponentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the guide layout by resource id and casts the result to this type.
        return (ComponentGuideBinding)android.databinding.ViewDataBinding.<ComponentGuideBinding>inflateInternal(inflater, com.ixretec.R.layout.component_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false leave the guide view detached.
        return (ComponentGuideBinding)android.databinding.ViewDataBinding.<ComponentGuideBinding>inflateInternal(inflater, com.ixretec.R.layout.component_guide, null, false, bindingComponent);
    }
    public static ComponentGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentGuideBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The lookup uses the guide layout id, so the view must come from that layout.
        return (ComponentGuideBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_guide);
    }
}
