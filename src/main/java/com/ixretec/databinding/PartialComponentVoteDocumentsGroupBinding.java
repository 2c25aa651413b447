/*
 * Binds the partial_component_vote_documents_group layout, exposing its root LinearLayout as group
 * and one bindable title string. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those overloads hand this layout's
 * id to ViewDataBinding, which builds the concrete binding; the result is then cast to this type.
 * setTitle is abstract, so the subclass decides how a new title marks its state and schedules the
 * view update.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixretec.R;

public abstract class PartialComponentVoteDocumentsGroupBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout group;

    /**
     * Holds the last value passed to setTitle; getTitle returns this field and does not read the
     * TextView, so it is null until a title is set.
     */
    @Bindable
    protected String mTitle;
    protected PartialComponentVoteDocumentsGroupBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout group
        ) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static PartialComponentVoteDocumentsGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialComponentVoteDocumentsGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached root view, so the
        // caller must add it to a hierarchy.
        return (PartialComponentVoteDocumentsGroupBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_component_vote_documents_group, null, false, bindingComponent);
    }
    @NonNull
    public static PartialComponentVoteDocumentsGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialComponentVoteDocumentsGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only because ViewDataBinding creates the binding class registered for
        // this layout id, which is this type or a subclass.
        return (PartialComponentVoteDocumentsGroupBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.partial_component_vote_documents_group, root, attachToRoot, bindingComponent);
    }
    public static PartialComponentVoteDocumentsGroupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialComponentVoteDocumentsGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses the base class bind with this layout id, so the view passed in must be the root
        // inflated from this layout.
        return (PartialComponentVoteDocumentsGroupBinding) bind(bindingComponent, view, R.layout.partial_component_vote_documents_group);
    }
}
