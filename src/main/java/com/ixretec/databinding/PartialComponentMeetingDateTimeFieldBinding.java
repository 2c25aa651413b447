/*
 * Declares the typed binding for the partial_component_meeting_date_time_field layout. It holds a
 * public handle on the root LinearLayout and three bindable values: hint, text and click listener.
 * Their setters are abstract and left to the implementing subclass. The static inflate overloads
 * create the layout and its binding in one step, while bind wraps a view that already exists. The
 * one-argument forms pass DataBindingUtil's default component to their deprecated counterparts.
 * Getters return the stored fields directly, so they report the last value set even before the
 * views have been refreshed.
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

import com.ixretec.R;

public abstract class PartialComponentMeetingDateTimeFieldBinding extends ViewDataBinding {
    /**
     * Root LinearLayout of the layout, assigned once by the constructor from the reference the
     * subclass resolved; the implementing class sets its click listener.
     */
    @NonNull
    public final LinearLayout layoutTimeEnd;
    /**
     * Read by the implementing class when it refreshes views (the hint goes to the first
     * TextView); null is accepted and written through as-is.
     */
    @Bindable
    protected String mHint;
    @Bindable
    protected String mText;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * The view reference must already be resolved by the caller, because the field is final and
     * cannot be reassigned later.
     */
    protected PartialComponentMeetingDateTimeFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTimeEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTimeEnd = layoutTimeEnd;
    }

    /**
     * Callers should go through this setter rather than writing mHint, since the implementation
     * marks the value dirty and requests a rebind here.
     */
    public abstract void setHint(@Nullable String Hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PartialComponentMeetingDateTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentMeetingDateTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed to this class.
        return ViewDataBinding.<PartialComponentMeetingDateTimeFieldBinding>inflateInternal(inflater, R.layout.partial_component_meeting_date_time_field, root, attachToRoot, component);
    }

    /**
     * Equivalent to a null root with attachToRoot false, as the deprecated overload below shows.
     */
    @NonNull
    public static PartialComponentMeetingDateTimeFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentMeetingDateTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartialComponentMeetingDateTimeFieldBinding>inflateInternal(inflater, R.layout.partial_component_meeting_date_time_field, null, false, component);
    }

    public static PartialComponentMeetingDateTimeFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static PartialComponentMeetingDateTimeFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns ViewDataBinding, so the result is cast to this type.
        return (PartialComponentMeetingDateTimeFieldBinding)bind(component, view, R.layout.partial_component_meeting_date_time_field);
    }
}
