/*
 * Declares the typed binding for the partial_component_meeting_participant_list layout. It exposes
 * two LinearLayouts, one for adding participants and one for the participant list, and holds one
 * bindable click listener. The listener's setter is abstract, and the implementing class applies
 * the listener to addParticipants. Static inflate overloads create the layout and binding
 * together, and bind wraps an existing view. The one-argument forms delegate to the deprecated
 * ones with DataBindingUtil's default component.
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

public abstract class PartialComponentMeetingParticipantListBinding extends ViewDataBinding {
    /**
     * Receives mOnAddParticipantClick as its click listener in the implementing class.
     */
    @NonNull
    public final LinearLayout addParticipants;
    /**
     * Assigned from the root view slot in the implementing class.
     */
    @NonNull
    public final LinearLayout participants;
    /**
     * Listener stored for addParticipants; null clears it on the next pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnAddParticipantClick;

    /**
     * Both views are final, so they must be resolved before this constructor runs.
     */
    protected PartialComponentMeetingParticipantListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addParticipants, LinearLayout participants) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addParticipants = addParticipants;
        this.participants = participants;
    }

    /**
     * Callers should use this setter instead of writing the field, since the implementation flags
     * the change and requests a rebind.
     */
    public abstract void setOnAddParticipantClick(@Nullable android.view.View.OnClickListener OnAddParticipantClick);

    @Nullable
    public android.view.View.OnClickListener getOnAddParticipantClick() {
        return mOnAddParticipantClick;
    }

    @NonNull
    public static PartialComponentMeetingParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentMeetingParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the participant list layout and returns its binding, typed to
        // this class.
        return ViewDataBinding.<PartialComponentMeetingParticipantListBinding>inflateInternal(inflater, R.layout.partial_component_meeting_participant_list, root, attachToRoot, component);
    }

    @NonNull
    public static PartialComponentMeetingParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false, per the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PartialComponentMeetingParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartialComponentMeetingParticipantListBinding>inflateInternal(inflater, R.layout.partial_component_meeting_participant_list, null, false, component);
    }

    public static PartialComponentMeetingParticipantListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static PartialComponentMeetingParticipantListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (PartialComponentMeetingParticipantListBinding)bind(component, view, R.layout.partial_component_meeting_participant_list);
    }
}
