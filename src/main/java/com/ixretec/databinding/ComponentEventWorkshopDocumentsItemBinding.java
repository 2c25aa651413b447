/*
 * Abstract binding for one document item row. It exposes the cancel image and the title text and
 * declares no variables, so it has no setter or getter. The static inflate and bind overloads all
 * resolve to the document item layout, and the shorter ones supply the default
 * DataBindingComponent. The concrete subclass handles view lookup and the empty binding pass.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

public abstract class ComponentEventWorkshopDocumentsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView title;

    protected ComponentEventWorkshopDocumentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancel
        , TextView title
        ) {
        // The views arrive already found and cast by the subclass; this constructor only stores
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.title = title;
    }

    @NonNull
    public static ComponentEventWorkshopDocumentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentEventWorkshopDocumentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root. The cast relies on this
        // layout's registered binding extending this class.
        return (ComponentEventWorkshopDocumentsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop_documents_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentEventWorkshopDocumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentEventWorkshopDocumentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is neither attached nor given parent layout parameters.
        return (ComponentEventWorkshopDocumentsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop_documents_item, null, false, bindingComponent);
    }
    public static ComponentEventWorkshopDocumentsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventWorkshopDocumentsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a row view that is already inflated, instead of inflating a new one.
        return (ComponentEventWorkshopDocumentsItemBinding)bind(bindingComponent, view, R.layout.component_event_workshop_documents_item);
    }
}
