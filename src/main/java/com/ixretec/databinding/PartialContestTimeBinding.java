/*
 * Binds the partial_contest_time layout through three bindable strings: title, date and time. No
 * views are exposed as fields. Each setter is abstract, so the subclass decides how a change marks
 * its state and schedules the view update. The getters return the stored fields, not view
 * contents. The static inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the overloads that do, and those hand this layout's id to ViewDataBinding
 * and cast the result to this type.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public abstract class PartialContestTimeBinding extends android.databinding.ViewDataBinding {

    /**
     * These fields stay null until the matching setter runs, and the getters report that null as
     * is.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mTime;
    protected PartialContestTimeBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTitle(@Nullable String title);
    public abstract void setDate(@Nullable String date);
    public abstract void setTime(@Nullable String time);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public String getDate() {
        return mDate;
    }
    @Nullable
    public String getTime() {
        return mTime;
    }
    @NonNull
    public static PartialContestTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialContestTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach.
        return (PartialContestTimeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_contest_time, null, false, bindingComponent);
    }
    @NonNull
    public static PartialContestTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialContestTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartialContestTimeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_contest_time, root, attachToRoot, bindingComponent);
    }
    public static PartialContestTimeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialContestTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only the root of this layout can be bound, because the base class looks it up by this
        // layout id.
        return (PartialContestTimeBinding) bind(bindingComponent, view, R.layout.partial_contest_time);
    }
}
