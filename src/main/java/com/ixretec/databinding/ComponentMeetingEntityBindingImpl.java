/*
 * Binds a meeting detail screen to a MeetingEntityComponent and an EntityObject. The meeting's
 * status, status text, dates and HTML description come from observables on the component, the
 * title comes from the entity, and an included participant-list binding is driven alongside them.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads just the groups whose mask
 * matches, re-registers the observables it read and pushes the values into the views. Clicks on
 * the three buttons return through _internalCallbackOnClick, which forwards them to the
 * component's accept or decline handler.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.i20.fire_android.base.util.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.meeting.screen.MeetingEntityComponent;
import ru.zalvero.ng.engine.component.meeting.screen.MeetingStatus;
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.BindingConversions;

public class ComponentMeetingEntityBindingImpl extends ComponentMeetingEntityBinding implements OnClickListener.Listener {

    /**
     * Describes 18 binding slots; slot 1 (contentLayout) hosts the included participant-list
     * layout, whose binding is placed in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id that carry no expressions, mapped to slots 11 to 17 so the base class
     * can hand them to the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"partial_component_meeting_participant_list"},
            new int[] {10},
            new int[] {R.layout.partial_component_meeting_participant_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.header_image, 12);
        sViewsWithIds.put(R.id.title_substrate, 13);
        sViewsWithIds.put(R.id.tags, 14);
        sViewsWithIds.put(R.id.time, 15);
        sViewsWithIds.put(R.id.place, 16);
        sViewsWithIds.put(R.id.participants_title, 17);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Parent of the included participant list (slot 1); in this class it is used only to clear its
     * tag.
     */
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackWillNotGo;
    @Nullable
    private final View.OnClickListener mCallbackWillGo;
    @Nullable
    private final View.OnClickListener mCallbackCancel;

    /**
     * Resolves every view of the inflated tree into an 18-slot array using sIncludes and
     * sViewsWithIds, then delegates to the private constructor.
     */
    public ComponentMeetingEntityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ComponentMeetingEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching the
        // localFieldId cases 0 to 4 in onFieldChange; each cast picks one view's slot from the
        // bindings array.
        super(bindingComponent, root, 5
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (PartialComponentMeetingParticipantListBinding) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (FlexboxLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (View) bindings[13]
            , (Button) bindings[6]
            , (Button) bindings[7]
            );
        // Views with expressions were found through their tags during mapBindings; once they are
        // resolved those tags are cleared.
        this.cancel.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.descriptionTitle.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        this.willGo.setTag(null);
        this.willNotGo.setTag(null);
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallbackWillNotGo = new OnClickListener(this, 3);
        mCallbackWillGo = new OnClickListener(this, 2);
        mCallbackCancel = new OnClickListener(this, 1);
        // Schedules the first full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x80 alone
                // selects every group, because each mask tested in executeBindings (0xc1, 0xc2,
                // 0xc4, 0xd0, 0xa0 and 0x80) contains it.
                mDirtyFlags = 0x80L;
        }
        // The included participant list is invalidated too, so a full refresh reaches its views as
        // well.
        participants.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or the included binding still has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (participants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 92 routes to the entity and 6 to the component; any other id leaves state
        // untouched and returns false.
        if (92 == variableId) {
            setEntity((EntityObject) variable);
        }
        else if (6 == variableId) {
            setVm((MeetingEntityComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable EntityObject Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x20 is tested only by mask 0xa0, so a new entity refreshes just the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MeetingEntityComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of masks 0xc1, 0xc2, 0xc4 and 0xd0, so a new component makes the
            // next pass re-read and re-register all four of its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        participants.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 status, 1 info, 2 status text,
        // 4 dates), or 3 for the included binding; an unknown slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeVmOMeetingStatus((ObservableField<MeetingStatus>) object, fieldId);
        case 1 :
            return onChangeVmOInfo((ObservableString) object, fieldId);
        case 2 :
            return onChangeVmOMeetingStatusText((ObservableString) object, fieldId);
        case 3 :
            return onChangeParticipants((PartialComponentMeetingParticipantListBinding) object, fieldId);
        case 4 :
            return onChangeVmODates((ObservableStringProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOMeetingStatus(ObservableField<MeetingStatus> VmOMeetingStatus, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the status group dirty. Returning
        // true lets the base class request a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the status handler, setting bit 0x2 so the description group is re-read.
     */
    private boolean onChangeVmOInfo(ObservableString VmOInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOMeetingStatusText(ObservableString VmOMeetingStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when the included binding reports a whole-object change.
     */
    private boolean onChangeParticipants(PartialComponentMeetingParticipantListBinding Participants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmODates(ObservableStringProperty VmODates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmOMeetingStatusEqualsMeetingStatusInvited = false;
        boolean vmOMeetingStatusEqualsMeetingStatusAccepted = false;
        boolean vmOInfoValueIsNotEmpty = false;
        java.lang.String vmODatesValue = null;
        java.lang.String vmOInfoValue = null;
        ObservableField<MeetingStatus> vmOMeetingStatus = null;
        java.lang.String vmOMeetingStatusTextValue = null;
        MeetingStatus vmOMeetingStatusValue = null;
        ObservableStringProperty vmODates = null;
        ObservableString vmOInfo = null;
        MeetingEntityComponent vm = null;
        ObservableString vmOMeetingStatusText = null;
        EntityObject entity = null;

        // Read once so every group in this pass sees the same component and entity.
        vm = mVm;
        entity = mEntity;

        // Status group runs on a status change (0x1), a new component (0x40) or a full refresh
        // (0x80). Example: after setVm, dirtyFlags is 0x40, and 0x40 & 0xc1 is nonzero, so the
        // status is read again.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (vm != null) {
                    // read vm.oMeetingStatus
                    vmOMeetingStatus = vm.getOMeetingStatus();
                }
                // Called even with null, so any listener on a previous observable in slot 0 is
                // dropped and only the current one reports changes.
                updateRegistration(0, vmOMeetingStatus);


                if (vmOMeetingStatus != null) {
                    // read vm.oMeetingStatus.get()
                    vmOMeetingStatusValue = vmOMeetingStatus.get();
                }


                // read vm.oMeetingStatus.get() == MeetingStatus.INVITED
                vmOMeetingStatusEqualsMeetingStatusInvited = (vmOMeetingStatusValue) == (MeetingStatus.INVITED);
                // read vm.oMeetingStatus.get() == MeetingStatus.ACCEPTED
                vmOMeetingStatusEqualsMeetingStatusAccepted = (vmOMeetingStatusValue) == (MeetingStatus.ACCEPTED);
        }
        // Description group, selected by 0x2, 0x40 or 0x80.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (vm != null) {
                    // read vm.oInfo
                    vmOInfo = vm.getOInfo();
                }
                updateRegistration(1, vmOInfo);


                if (vmOInfo != null) {
                    // read vm.oInfo.get()
                    vmOInfoValue = vmOInfo.get();
                }


                // read !Utils.isEmpty(vm.oInfo.get())
                vmOInfoValueIsNotEmpty = !Utils.isEmpty(vmOInfoValue);
        }
        // Status text group, selected by 0x4, 0x40 or 0x80.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (vm != null) {
                    // read vm.oMeetingStatusText
                    vmOMeetingStatusText = vm.getOMeetingStatusText();
                }
                updateRegistration(2, vmOMeetingStatusText);


                if (vmOMeetingStatusText != null) {
                    // read vm.oMeetingStatusText.get()
                    vmOMeetingStatusTextValue = vmOMeetingStatusText.get();
                }
        }
        // Dates group; mask 0xd0 is 0x10 | 0x40 | 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (vm != null) {
                    // read vm.oDates
                    vmODates = vm.getODates();
                }
                updateRegistration(4, vmODates);


                if (vmODates != null) {
                    // read vm.oDates.get()
                    vmODatesValue = vmODates.get();
                }
        }

        // Listeners and the tint colour depend on no variable, so they are applied only when a
        // full refresh has set 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cancel.setOnClickListener(mCallbackCancel);
            this.willGo.setOnClickListener(mCallbackWillGo);
            BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.willGo, BindingConversions.convertColorTypeToInt(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
            this.willNotGo.setOnClickListener(mCallbackWillNotGo);
        }
        // Cancel shows only for ACCEPTED, while willGo and willNotGo show together only for
        // INVITED; any other status gives false to all three.
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.cancel, vmOMeetingStatusEqualsMeetingStatusAccepted);
            BindingAdapters.CommonBindingAdapters.setVisible(this.willGo, vmOMeetingStatusEqualsMeetingStatusInvited);
            BindingAdapters.CommonBindingAdapters.setVisible(this.willNotGo, vmOMeetingStatusEqualsMeetingStatusInvited);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.date, vmODatesValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Text and both visibilities use values computed above under the same mask, so a
            // change to oInfo updates all three in one pass.
            BindingAdapters.TextBindingAdapters.setHtml(this.description, vmOInfoValue);
            BindingAdapters.CommonBindingAdapters.setVisible(this.description, vmOInfoValueIsNotEmpty);
            BindingAdapters.CommonBindingAdapters.setVisible(this.descriptionTitle, vmOInfoValueIsNotEmpty);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.status, vmOMeetingStatusTextValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs for 0x20 (new entity) or 0x80; the adapter receives the entity together with
            // the key "name".
            BindingAdapters.TextBindingAdapters.setText(this.title, entity, "name");
        }
        // Runs the included participant binding inside this pass so both layouts update together.
        executeBindingsOn(participants);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        MeetingEntityComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onAcceptMeetingClick()
        MeetingEntityComponent vmOnAcceptMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting = null;
        // vm.onDeclineMeetingClick()
        MeetingEntityComponent vmOnDeclineMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting = null;



        // sourceId comes from the listeners built in the constructor: 2 (willGo) accepts, while 1
        // (cancel) and 3 (willNotGo) both decline. With no component set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // vm.onAcceptMeetingClick()
                vmOnAcceptMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting = vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vmOnAcceptMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting.onAcceptMeetingClick();
                }
                break;
            }
            case 1: {
                // vm.onDeclineMeetingClick()
                vmOnDeclineMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting = vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vmOnDeclineMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting.onDeclineMeetingClick();
                }
                break;
            }
            case 3: {
                // vm.onDeclineMeetingClick()
                vmOnDeclineMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting = vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vmOnDeclineMeetingClickCancelVmOnDeclineMeetingClickWillGoVmOnAcceptMeetingClickWillNotGoVmDeclineMeeting.onDeclineMeetingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oMeetingStatus
        flag 1 (0x2L): vm.oInfo
        flag 2 (0x4L): vm.oMeetingStatusText
        flag 3 (0x8L): participants
        flag 4 (0x10L): vm.oDates
        flag 5 (0x20L): entity
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
