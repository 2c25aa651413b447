/*
 * Gives typed access to the views of the quiz result layout, and entry points that inflate or bind
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.component_quiz_state_result. Both bind overloads end in the library's bind with the
 * same layout id, so the object returned is the concrete subclass for that layout. The subclass
 * constructor fills the three view fields once, and they are final.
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
 * Binding of component_quiz_state_result: the quiz header over the poll results.
 */
public abstract class ComponentQuizStateResultBinding extends ViewDataBinding {

    /**
     * Holds a nested binding for the included header layout, not a view, so the header's own views
     * are reached through this object.
     */
    @NonNull
    public final com.ixretec.databinding.ComponentQuizHeaderBinding header;

    @NonNull
    public final android.widget.FrameLayout headerContainer;

    @NonNull
    public final android.widget.LinearLayout pollsContainer;

    protected ComponentQuizStateResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixretec.databinding.ComponentQuizHeaderBinding header
        , android.widget.FrameLayout headerContainer
        , android.widget.LinearLayout pollsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Marks this binding as the header's container, so the header's rebinds run from this
        // parent instead of being scheduled on their own.
        setContainedBinding(this.header);
        this.headerContainer = headerContainer;
        this.pollsContainer = pollsContainer;
    }

    @NonNull
    public static ComponentQuizStateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to inflateInternal unchanged. With attachToRoot false,
        // root only supplies layout params.
        return ViewDataBinding.<ComponentQuizStateResultBinding>inflateInternal(inflater, R.layout.component_quiz_state_result, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentQuizStateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentQuizStateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and the
        // caller must add it to a view group.
        return ViewDataBinding.<ComponentQuizStateResultBinding>inflateInternal(inflater, R.layout.component_quiz_state_result, null, false, component);
    }

    public static ComponentQuizStateResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentQuizStateResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of component_quiz_state_result, because
        // the library picks the binding class from that layout id.
        return (ComponentQuizStateResultBinding)bind(component, view, R.layout.component_quiz_state_result);
    }
}
