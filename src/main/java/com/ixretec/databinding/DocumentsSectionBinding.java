/*
 * Declares the typed handle for the documents_section layout. It exposes a LinearLayout that
 * documents are added to and the TextView holding the section title. Static factories inflate the
 * layout through ViewDataBinding.inflateInternal or bind an existing view, both with
 * R.layout.documents_section. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Because no variables are declared, callers set the title
 * text and fill the list themselves.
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

/**
 * Binding of documents_section: a group title over the list of its documents.
 */
public abstract class DocumentsSectionBinding extends ViewDataBinding {

    /**
     * The container that document rows are added to, found by the docs_list id.
     */
    @NonNull
    public final android.widget.LinearLayout docsList;

    /**
     * The section heading, found by id. Its text is set by callers, since no variable feeds it.
     */
    @NonNull
    public final android.widget.TextView documentsSectionTitle;

    /**
     * The subclass passes the list first and the title second, which is not their slot order.
     */
    protected DocumentsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout docsList
        , android.widget.TextView documentsSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docsList = docsList;
        this.documentsSectionTitle = documentsSectionTitle;
    }

    @NonNull
    public static DocumentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DocumentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding type. With attachToRoot false, root only gives layout
        // parameters.
        return ViewDataBinding.<DocumentsSectionBinding>inflateInternal(inflater, R.layout.documents_section, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: no parent, no attach, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DocumentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent returns the section root detached, so the caller adds it to a container.
        return ViewDataBinding.<DocumentsSectionBinding>inflateInternal(inflater, R.layout.documents_section, null, false, component);
    }

    public static DocumentsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated documents_section layout; the result is cast to
        // this type.
        return (DocumentsSectionBinding)bind(component, view, R.layout.documents_section);
    }
}
