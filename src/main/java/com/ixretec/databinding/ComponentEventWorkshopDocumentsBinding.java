/*
 * Abstract binding for the workshop documents layout. It holds the add text view, the documents
 * container and the title, plus the DocumentsPart model in mVm, and offers static factories that
 * inflate or bind that layout. Each inflate and bind overload ends in the library's
 * inflateInternal or bind with the documents layout id, and the shorter forms supply the default
 * DataBindingComponent. The concrete subclass implements setVm and does the actual binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.eventworkshop.part.DocumentsPart;

public abstract class ComponentEventWorkshopDocumentsBinding extends ViewDataBinding {
    @NonNull
    public final TextView add;
    @NonNull
    public final LinearLayout documents;
    @NonNull
    public final TextView title;
    /**
     * Marked Bindable so that notifyPropertyChanged for this property reaches observers. getVm
     * reads it back.
     */
    @Bindable
    protected DocumentsPart mVm;

    protected ComponentEventWorkshopDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView add
        , LinearLayout documents
        , TextView title
        ) {
        // _localFieldCount is the number of observable fields the subclass watches; the base class
        // uses it to size its listener table.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.documents = documents;
        this.title = title;
    }
    public abstract void setVm(@Nullable DocumentsPart vm);
    @Nullable
    public DocumentsPart getVm() {
        return mVm;
    }

    @NonNull
    public static ComponentEventWorkshopDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentEventWorkshopDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. The cast relies on the
        // binding registered for this layout extending this class.
        return (ComponentEventWorkshopDocumentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop_documents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentEventWorkshopDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentEventWorkshopDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no parent layout
        // parameters.
        return (ComponentEventWorkshopDocumentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_workshop_documents, null, false, bindingComponent);
    }
    public static ComponentEventWorkshopDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventWorkshopDocumentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (ComponentEventWorkshopDocumentsBinding)bind(bindingComponent, view, R.layout.component_event_workshop_documents);
    }
}
