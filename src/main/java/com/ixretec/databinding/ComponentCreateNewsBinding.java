/*
 * Declares the view references and view-model slot for the news-editing layout, plus static
 * factories that inflate or bind R.layout.component_create_news. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its sibling, and that sibling hands the
 * layout id to ViewDataBinding. Subclasses receive every view through the constructor and
 * implement setVm, while getVm returns whatever mVm currently holds.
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

import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent;

public abstract class ComponentCreateNewsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addPhotoAction;
    @NonNull
    public final ComponentChannelInputAttachBinding attach;
    @NonNull
    public final android.widget.FrameLayout attachWrapper;
    @NonNull
    public final android.support.constraint.ConstraintLayout buttons;
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.Button save;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollableArea;
    @NonNull
    public final android.support.design.widget.TextInputEditText text;
    @NonNull
    public final android.support.design.widget.TextInputLayout textLayout;
    @NonNull
    public final android.support.design.widget.TextInputEditText title;
    @NonNull
    public final android.support.design.widget.TextInputLayout titleLayout;
    @Bindable
    protected NewsWorkshopComponent mVm;

    /**
     * _localFieldCount goes straight to the base class, and each view reference is stored exactly
     * as passed.
     */
    protected ComponentCreateNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addPhotoAction
        , ComponentChannelInputAttachBinding attach
        , android.widget.FrameLayout attachWrapper
        , android.support.constraint.ConstraintLayout buttons
        , android.widget.Button cancel
        , android.widget.Button save
        , android.support.v4.widget.NestedScrollView scrollableArea
        , android.support.design.widget.TextInputEditText text
        , android.support.design.widget.TextInputLayout textLayout
        , android.support.design.widget.TextInputEditText title
        , android.support.design.widget.TextInputLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotoAction = addPhotoAction;
        this.attach = attach;
        // Links the included attach binding to this one as its container.
        setContainedBinding(this.attach);
        this.attachWrapper = attachWrapper;
        this.buttons = buttons;
        this.cancel = cancel;
        this.save = save;
        this.scrollableArea = scrollableArea;
        this.text = text;
        this.textLayout = textLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }
    public abstract void setVm(@Nullable NewsWorkshopComponent Vm);
    @Nullable
    public NewsWorkshopComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentCreateNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, with the default binding component added.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentCreateNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast to this type.
        return (ComponentCreateNewsBinding)android.databinding.ViewDataBinding.<ComponentCreateNewsBinding>inflateInternal(inflater, R.layout.component_create_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentCreateNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentCreateNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the inflated view is not attached to any parent
        // and gets no layout params from one.
        return (ComponentCreateNewsBinding)android.databinding.ViewDataBinding.<ComponentCreateNewsBinding>inflateInternal(inflater, R.layout.component_create_news, null, false, bindingComponent);
    }
    public static ComponentCreateNewsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCreateNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout id.
        return (ComponentCreateNewsBinding)bind(bindingComponent, view, R.layout.component_create_news);
    }
}
