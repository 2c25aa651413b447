/*
 * Declares the typed holder for the meeting entity screen layout. It keeps final references to
 * that layout's views and its included participant list binding, plus two bindable variables: an
 * EntityObject and a MeetingEntityComponent view model. Static inflate and bind factories all
 * resolve to R.layout.component_meeting_entity. Subclasses implement setEntity and setVm, and the
 * getters return the stored fields, which are null until set.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.meeting.screen.MeetingEntityComponent;

public abstract class ComponentMeetingEntityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView descriptionTitle;
    @NonNull
    public final android.support.constraint.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView headerImage;
  /**
   * Marked bindable so changes to them can be announced through data binding; they are protected
   * so the implementing subclass can assign them in its setters.
   */
  @android.databinding.Bindable
    protected ru.zalvero.database.object.EntityObject mEntity;
  @android.databinding.Bindable
    protected MeetingEntityComponent mVm;
    @NonNull
    public final PartialComponentMeetingParticipantListBinding participants;
    @NonNull
    public final android.widget.TextView participantsTitle;
    @NonNull
    public final android.widget.TextView place;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tags;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View titleSubstrate;
    @NonNull
    public final android.widget.Button willGo;
    @NonNull
    public final android.widget.Button willNotGo;

  protected ComponentMeetingEntityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancel
        , android.widget.TextView date
        , android.widget.TextView description
        , android.widget.TextView descriptionTitle
        , android.support.constraint.ConstraintLayout header
        , android.widget.ImageView headerImage
        , PartialComponentMeetingParticipantListBinding participants
        , android.widget.TextView participantsTitle
        , android.widget.TextView place
        , android.widget.TextView status
        , com.google.android.flexbox.FlexboxLayout tags
        , android.widget.TextView time
        , android.widget.TextView title
        , android.view.View titleSubstrate
        , android.widget.Button willGo
        , android.widget.Button willNotGo
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.date = date;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.header = header;
        this.headerImage = headerImage;
        this.participants = participants;
        // Registers the included participant list with this binding as its container.
        setContainedBinding(this.participants);
        this.participantsTitle = participantsTitle;
        this.place = place;
        this.status = status;
        this.tags = tags;
        this.time = time;
        this.title = title;
        this.titleSubstrate = titleSubstrate;
        this.willGo = willGo;
        this.willNotGo = willNotGo;
    }
    public abstract void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity);
    public abstract void setVm(@Nullable MeetingEntityComponent Vm);
    @Nullable
    public MeetingEntityComponent getVm() {
        return mVm;
    }

    @Nullable
    public ru.zalvero.database.object.EntityObject getEntity() {
        return mEntity;
    }
    @NonNull
    public static ComponentMeetingEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; the deprecated overloads take
        // the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentMeetingEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentMeetingEntityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_meeting_entity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentMeetingEntityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentMeetingEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the layout is inflated unattached, so the root view gets no layout params
        // from a parent.
        return (ComponentMeetingEntityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_meeting_entity, null, false, bindingComponent);
    }
    public static ComponentMeetingEntityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentMeetingEntityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes that view was built from
        // component_meeting_entity.
        return (ComponentMeetingEntityBinding)bind(bindingComponent, view, R.layout.component_meeting_entity);
    }
}
