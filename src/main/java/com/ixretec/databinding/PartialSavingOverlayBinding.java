/*
 * Exposes the partial_saving_overlay layout as a typed binding whose only named view is the text
 * field. Callers either inflate the layout fresh through an inflate overload or attach to an
 * already inflated view through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixretec.R;

public abstract class PartialSavingOverlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * Receives the view that the subclass found while mapping the inflated hierarchy and keeps it
     * final, so the reference cannot change for the binding's lifetime.
     */
    protected PartialSavingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static PartialSavingOverlayBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartialSavingOverlayBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, the root only supplies layout
        // parameters, and the inflated view is not added to it.
        return ViewDataBinding.<PartialSavingOverlayBinding>inflateInternal(inflater, R.layout.partial_saving_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static PartialSavingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartialSavingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view has no container layout parameters until
        // the caller adds it somewhere.
        return ViewDataBinding.<PartialSavingOverlayBinding>inflateInternal(inflater, R.layout.partial_saving_overlay, null, false, component);
    }

    public static PartialSavingOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartialSavingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from partial_saving_overlay,
        // then narrows the result to this type.
        return (PartialSavingOverlayBinding) bind(component, view, R.layout.partial_saving_overlay);
    }
}
