/*
 * Typed binding for the partial_text_gap layout, holding a title text view, a message text view
 * and three bindable values: the title, the message and a visible flag. The getters here return
 * the stored values. The abstract setters are implemented by a subclass that also marks the
 * binding dirty, so the views refresh. The inflate overloads build the layout from
 * partial_text_gap, and bind attaches to a view already inflated from it. Each overload lacking a
 * component uses DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.ixretec.R;

public abstract class PartialTextGapBinding extends ViewDataBinding {
    @NonNull
    public final TextView gapMessage;
    @NonNull
    public final TextView gapTitle;
    @Bindable
    protected String mTitle;
    /**
     * A primitive, so it starts as false and cannot hold null, unlike the two strings beside it.
     */
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected String mMessage;

    /**
     * The message view comes before the title view; the subclass passes them in that order from
     * its bindings array.
     */
    protected PartialTextGapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView gapMessage, TextView gapTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gapMessage = gapMessage;
        this.gapTitle = gapTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract so the subclass can pair the assignment with dirty marking; the stored title also
     * decides whether the title view is shown.
     */
    public abstract void setTitle(@Nullable String title);

    public boolean getVisible() {
        return mVisible;
    }

    /**
     * Implemented in the subclass so that each call also schedules the update of the whole
     * layout's visibility.
     */
    public abstract void setVisible(boolean visible);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable String message);

    @NonNull
    public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is also added to root.
        return ViewDataBinding.<PartialTextGapBinding>inflateInternal(inflater, R.layout.partial_text_gap, root, attachToRoot, component);
    }

    @NonNull
    public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartialTextGapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartialTextGapBinding>inflateInternal(inflater, R.layout.partial_text_gap, null, false, component);
    }

    public static PartialTextGapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartialTextGapBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding found or created for a view already inflated from partial_text_gap.
        return (PartialTextGapBinding) bind(component, view, R.layout.partial_text_gap);
    }
}
