/*
 * Declares the seven bindable values of the timeline layout, each with a getter here and an
 * abstract setter the subclass completes. They are a formatter, a change listener, and five ints
 * for the range start and end, the two pin positions and the interval. The layout exposes no view
 * fields, so the constructor only passes the component, root and slot count up to ViewDataBinding.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the overloads that take one, which give the layout resource to the base class.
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

import com.appyvet.rangebar.IRangeBarFormatter;
import com.ixretec.R;

import ru.zalvero.ui.widget.rangebar.ZalveroRangeBar;

public abstract class ComponentTimelineBinding extends ViewDataBinding {
    @Bindable
    protected IRangeBarFormatter mFormatter;
    @Bindable
    protected ZalveroRangeBar.OnRangeBarChangeListenerFormatted mOnChangeListener;
    /**
     * The int fields stay 0 until their setters run, so a pass executed before any value is set
     * sends zeros to the range bar.
     */
    @Bindable
    protected int mStartTime;
    @Bindable
    protected int mEndTime;
    @Bindable
    protected int mLeftPinValue;
    @Bindable
    protected int mRightPinValue;
    @Bindable
    protected int mTimeInterval;

    /**
     * No view handles are passed up; the implementation keeps its two views private.
     */
    protected ComponentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each abstract setter is implemented in the subclass, which stores the value, marks its own
     * dirty bit, notifies observers and schedules a rebind.
     */
    public abstract void setFormatter(@Nullable IRangeBarFormatter formatter);

    @Nullable
    public IRangeBarFormatter getFormatter() {
        return mFormatter;
    }

    public abstract void setOnChangeListener(@Nullable ZalveroRangeBar.OnRangeBarChangeListenerFormatted onChangeListener);

    @Nullable
    public ZalveroRangeBar.OnRangeBarChangeListenerFormatted getOnChangeListener() {
        return mOnChangeListener;
    }

    public abstract void setStartTime(int startTime);

    public int getStartTime() {
        return mStartTime;
    }

    public abstract void setEndTime(int endTime);

    public int getEndTime() {
        return mEndTime;
    }

    /**
     * The pin values are separate from start and end. The implementation sends all four to the
     * range bar together whenever any one of them changes.
     */
    public abstract void setLeftPinValue(int leftPinValue);

    public int getLeftPinValue() {
        return mLeftPinValue;
    }

    public abstract void setRightPinValue(int rightPinValue);

    public int getRightPinValue() {
        return mRightPinValue;
    }

    public abstract void setTimeInterval(int timeInterval);

    public int getTimeInterval() {
        return mTimeInterval;
    }

    @NonNull
    public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // returned unattached.
        return (ComponentTimelineBinding) ViewDataBinding.<ComponentTimelineBinding>inflateInternal(inflater, R.layout.component_timeline, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no parent layout parameters here.
        return (ComponentTimelineBinding) ViewDataBinding.<ComponentTimelineBinding>inflateInternal(inflater, R.layout.component_timeline, null, false, component);
    }

    public static ComponentTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout resource; the id lets the lookup
        // choose this binding class.
        return (ComponentTimelineBinding) bind(component, view, R.layout.component_timeline);
    }
}
