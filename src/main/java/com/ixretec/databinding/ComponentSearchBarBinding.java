/*
 * Declares the typed handle for the component_search_bar layout. It holds the searchView text
 * field and the touchOverlay view, plus three bindable variables: a focus listener, a click
 * listener and a DCSearchBarComponent. Getters for these are here and the setters are abstract for
 * a subclass to implement. The static inflate and bind methods pass R.layout.component_search_bar
 * to the data binding base class and cast the result to this type.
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
import android.widget.EditText;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.DCSearchBarComponent;

public abstract class ComponentSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchView;
    @NonNull
    public final View touchOverlay;
    @Bindable
    protected View.OnFocusChangeListener mFocusListener;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected DCSearchBarComponent mVm;

    /**
     * Stores the two views passed in. _localFieldCount tells the base class how many observables a
     * subclass may register.
     */
    protected ComponentSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchView, View touchOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.touchOverlay = touchOverlay;
    }

    public abstract void setFocusListener(@Nullable View.OnFocusChangeListener focusListener);

    @Nullable
    public View.OnFocusChangeListener getFocusListener() {
        return mFocusListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setVm(@Nullable DCSearchBarComponent vm);

    @Nullable
    public DCSearchBarComponent getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, and the others supply
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_search_bar, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given and attachToRoot is false, so the returned root is detached from any view
     * group.
     */
    @NonNull
    public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_search_bar, null, false, bindingComponent);
    }

    /**
     * Binds a view of this layout that already exists, using the default binding component.
     */
    public static ComponentSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSearchBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentSearchBarBinding)bind(bindingComponent, view, R.layout.component_search_bar);
    }
}
