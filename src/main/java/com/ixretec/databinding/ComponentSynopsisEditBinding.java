/*
 * Declares the view fields and component slot shared by the edit-synopsis binding, plus static
 * helpers that build the binding from the component_synopsis_edit layout. Subclasses supply setVm
 * and the binding logic. The inflate and bind overloads that take no component use the default
 * binding component.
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

import com.ixretec.R;

import ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent;

public abstract class ComponentSynopsisEditBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setVm and returned by getVm; it may be null.
     */
    @Bindable
    protected EditSynopsisComponent mVm;

    /**
     * The subclass calls this with the views it found. _localFieldCount is the number of
     * observable slots that subclass watches.
     */
    protected ComponentSynopsisEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.EditText description
        , @NonNull android.widget.TextView et
        , @NonNull android.widget.TextView hash
        , @NonNull android.widget.TextView saveBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.et = et;
        this.hash = hash;
        this.saveBtn = saveBtn;
    }
    @NonNull
        public final android.widget.EditText description;
    @NonNull
        public final android.widget.TextView et;
    @NonNull
        public final android.widget.TextView hash;
    @NonNull
        public final android.widget.TextView saveBtn;

    public abstract void setVm(@Nullable EditSynopsisComponent Vm);

    public @Nullable EditSynopsisComponent getVm() {
        return mVm;
    }

    /**
     * The result is the layout's binding cast to this type. The cast fails if the layout maps to a
     * different binding class.
     */
    @NonNull
    public static ComponentSynopsisEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ComponentSynopsisEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentSynopsisEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_synopsis_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static ComponentSynopsisEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ComponentSynopsisEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentSynopsisEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_synopsis_edit, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ComponentSynopsisEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ComponentSynopsisEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentSynopsisEditBinding)bind(bindingComponent, view, R.layout.component_synopsis_edit);
    }
        }
