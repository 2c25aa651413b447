/*
 * Declares the typed binding for the partial_component_meeting_participant_item layout. It exposes
 * the layout's description and name TextViews and its ImageView as public fields, and holds one
 * bindable UserEmbeddedListDelegate. The setter is abstract and implemented by the subclass, while
 * getVm returns the stored field. Static inflate overloads build the layout and binding together,
 * and bind wraps a view already inflated. The one-argument forms delegate to the deprecated ones
 * using DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.meeting.create.UserEmbeddedListDelegate;

public abstract class PartialComponentMeetingParticipantItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and non-null, set once in the constructor from references the
     * subclass resolved.
     */
    @NonNull
    public final TextView userDescription;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userName;
    /**
     * Delegate stored by setVm and returned by getVm; may be null.
     */
    @Bindable
    protected UserEmbeddedListDelegate mVm;

    /**
     * The subclass passes bindings[3], [1] and [2] here, so this parameter order must stay in step
     * with its id table.
     */
    protected PartialComponentMeetingParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userDescription, ImageView userImage, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userDescription = userDescription;
        this.userImage = userImage;
        this.userName = userName;
    }

    /**
     * Abstract, so the implementing class decides what storing a new delegate triggers.
     */
    public abstract void setVm(@Nullable UserEmbeddedListDelegate Vm);

    @Nullable
    public UserEmbeddedListDelegate getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PartialComponentMeetingParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentMeetingParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the participant item layout and returns its binding, typed to
        // this class.
        return ViewDataBinding.<PartialComponentMeetingParticipantItemBinding>inflateInternal(inflater, R.layout.partial_component_meeting_participant_item, root, attachToRoot, component);
    }

    @NonNull
    public static PartialComponentMeetingParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false, as the deprecated overload below
        // shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentMeetingParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartialComponentMeetingParticipantItemBinding>inflateInternal(inflater, R.layout.partial_component_meeting_participant_item, null, false, component);
    }

    public static PartialComponentMeetingParticipantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static PartialComponentMeetingParticipantItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (PartialComponentMeetingParticipantItemBinding)bind(component, view, R.layout.partial_component_meeting_participant_item);
    }
}
