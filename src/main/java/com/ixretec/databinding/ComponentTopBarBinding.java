/*
 * Exposes seven views of the top bar layout as final fields: a Toolbar root, a TopCropImageView
 * background, a RelativeLayout content container, left and right icon wrappers, a title TextView
 * and a TabLayout. It also holds a bindable DCTopBarComponent view model whose setter is abstract
 * and completed by the subclass. The views are assigned once in the constructor from handles the
 * subclass finds. Overloads without a component argument pass DataBindingUtil's default component
 * to the overloads that take one, which call the base class with the top bar layout resource.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.DCTopBarComponent;
import ru.zalvero.ui.widget.TopCropImageView;

public abstract class ComponentTopBarBinding extends ViewDataBinding {
    /**
     * All seven view fields are non-null and final; the subclass casts each one from the array
     * that mapBindings fills.
     */
    @NonNull
    public final TopCropImageView background;
    @NonNull
    public final LinearLayout componentTopBarLeftIconWrapper;
    @NonNull
    public final LinearLayout componentTopBarRightIconWrapper;
    @NonNull
    public final TextView componentTopBarTitle;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final TabLayout tabs;
    /**
     * topBarRoot is the layout's root view, cast from slot 0.
     */
    @NonNull
    public final Toolbar topBarRoot;
    @Bindable
    protected DCTopBarComponent mVm;

    /**
     * The parameter order differs from the layout's slot order. The subclass passes slots 1, 3, 5,
     * 4, 2, 6 and 0 in turn to these parameters.
     */
    protected ComponentTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TopCropImageView background, LinearLayout componentTopBarLeftIconWrapper, LinearLayout componentTopBarRightIconWrapper, TextView componentTopBarTitle, RelativeLayout contentContainer, TabLayout tabs, Toolbar topBarRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.componentTopBarLeftIconWrapper = componentTopBarLeftIconWrapper;
        this.componentTopBarRightIconWrapper = componentTopBarRightIconWrapper;
        this.componentTopBarTitle = componentTopBarTitle;
        this.contentContainer = contentContainer;
        this.tabs = tabs;
        this.topBarRoot = topBarRoot;
    }

    public abstract void setVm(@Nullable DCTopBarComponent vm);

    @Nullable
    public DCTopBarComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is unattached.
        return (ComponentTopBarBinding) ViewDataBinding.<ComponentTopBarBinding>inflateInternal(inflater, R.layout.component_top_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the root view.
        return (ComponentTopBarBinding) ViewDataBinding.<ComponentTopBarBinding>inflateInternal(inflater, R.layout.component_top_bar, null, false, component);
    }

    public static ComponentTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTopBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the top bar layout; the resource id selects this binding class.
        return (ComponentTopBarBinding) bind(component, view, R.layout.component_top_bar);
    }
}
