/*
 * Binds the meeting create/edit form to a MeetingCreateComponent view model held in mVm. The view
 * model's observable strings and screen state are local fields alongside four included layouts,
 * numbered 0–10 in all. Each change sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings later snapshots those bits and refreshes only the views whose masks they hit.
 * Text typed into the topic and comment fields flows back through two inverse listeners into the
 * view model. The six click callbacks report by source id to _internalCallbackOnClick, which
 * forwards to view model handlers. invalidateAll has to run once, as the constructor does, so the
 * one-time block that wires listeners, hints and tint executes.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

/**
 * Completes the abstract form binding and holds its dirty-flag state; it implements
 * OnClickListener.Listener so each click callback created in the constructor reports back here
 * with its numeric source id.
 */
public class ComponentMeetingCreateBindingImpl extends ComponentMeetingCreateBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts per parent slot: slot 1 holds the participant list at binding
     * index 10, and slot 4 holds three date/time field layouts at indices 7, 8 and 9. The size 14
     * matches the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed indices 11–13 of the bindings array,
     * so mapBindings can still hand those views to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the comment field: on each edit it reads the current text and writes it
     * into vm.oMeetingComment. It does nothing if vm or that observable is null, so text typed
     * before setVm is called is dropped.
     */
    private android.databinding.InverseBindingListener meetingCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oMeetingComment.get()
            //         is vm.oMeetingComment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(meetingComment);
            // localize variables for thread safety
            // vm
            ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;
            // vm.oMeetingComment
            ru.zalvero.base.databinding.model.ObservableString vmOMeetingComment = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oMeetingComment != null
            boolean vmOMeetingCommentJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmOMeetingComment = vm.getOMeetingComment();

                vmOMeetingCommentJavaLangObjectNull = (vmOMeetingComment) != (null);
                if (vmOMeetingCommentJavaLangObjectNull) {

                    // Setting the observable fires local field 10, which marks bit 0x400 and makes
                    // executeBindings push the same text back into the field;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is equal,
                    // so the round trip does not loop.
                    vmOMeetingComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the topic field: text goes into vm.oMeetingTopic and returns through
     * local field 8 and dirty bit 0x100.
     */
    private android.databinding.InverseBindingListener meetingThemeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oMeetingTopic.get()
            //         is vm.oMeetingTopic.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(meetingTheme);
            // localize variables for thread safety
            // vm.oMeetingTopic != null
            boolean vmOMeetingTopicJavaLangObjectNull = false;
            // vm.oMeetingTopic
            ru.zalvero.base.databinding.model.ObservableString vmOMeetingTopic = null;
            // vm
            ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmOMeetingTopic = vm.getOMeetingTopic();

                vmOMeetingTopicJavaLangObjectNull = (vmOMeetingTopic) != (null);
                if (vmOMeetingTopicJavaLangObjectNull) {

                    vmOMeetingTopic.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"partial_component_meeting_participant_list"},
            new int[] {10},
            new int[] {R.layout.partial_component_meeting_participant_list});
        // The three date/time includes in slot 4 share one layout resource; they differ only by
        // the binding index each one is mapped to.
        sIncludes.setIncludes(4, 
            new String[] {"partial_component_meeting_date_time_field", "partial_component_meeting_date_time_field", "partial_component_meeting_date_time_field"},
            new int[] {7, 8, 9},
            new int[] {R.layout.partial_component_meeting_date_time_field, R.layout.partial_component_meeting_date_time_field, R.layout.partial_component_meeting_date_time_field});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_theme_layout, 11);
        sViewsWithIds.put(R.id.meeting_comment_layout, 12);
        sViewsWithIds.put(R.id.border_btn, 13);
    }

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private   long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root view and fills a
     * 14-slot array using sIncludes and sViewsWithIds, and the private constructor then unpacks
     * it.
     */
    public ComponentMeetingCreateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentMeetingCreateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, one for each observable slot 0–10 handled in
        // onFieldChange, and hands the superclass its views and included bindings by array index.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[6]
            , (PartialComponentMeetingDateTimeFieldBinding) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (PartialComponentMeetingParticipantListBinding) bindings[10]
            , (PartialComponentMeetingDateTimeFieldBinding) bindings[9]
            , (PartialComponentMeetingDateTimeFieldBinding) bindings[8]
            );
        // Clears the binding tags left on the mapped views once they have been resolved into
        // fields.
        this.btnCreate.setTag(null);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);

        this.meetingComment.setTag(null);
        this.meetingTheme.setTag(null);

        // Attaches this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 place
        // row, 2 date, 3 start time, 4 end time, 5 add participant, 6 main button, matching where
        // executeBindings attaches them.
        mCallback62 = new OnClickListener(this, 6);
        mCallback57 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 4);
        mCallback58 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 5);
        // Runs only after all callbacks exist, because the first executeBindings it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. Bit 0x1000 is part of every mask tested in
                // executeBindings, so this one bit makes the next pass refresh every value and
                // also run the one-time setup block.
                mDirtyFlags = 0x1000L;
        }
        // Included layouts keep their own dirty state, so each is invalidated separately before
        // the single rebind request.
        date.invalidateAll();
        timeStart.invalidateAll();
        timeEnd.invalidateAll();
        participants.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the four included
        // bindings does; the lock guards only the read of this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (timeStart.hasPendingBindings()) {
            return true;
        }
        if (timeEnd.hasPendingBindings()) {
            return true;
        }
        if (participants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework; it returns whether the id belonged to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 is in every value mask, so a new view model makes the next pass refetch
            // all of its observables and re-register listeners on them. It is not part of the
            // 0x1000 setup check, so click listeners, hints and text watchers are not reattached.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so all of them observe with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.date.setLifecycleOwner(lifecycleOwner);
        this.timeStart.setLifecycleOwner(lifecycleOwner);
        this.timeEnd.setLifecycleOwner(lifecycleOwner);
        this.participants.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by its local field id. Ids 2, 4 and 6–10
     * match the updateRegistration calls in executeBindings, ids 0, 1, 3 and 5 belong to included
     * layouts, and any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeStart((PartialComponentMeetingDateTimeFieldBinding) object, fieldId);
            case 1 :
                return onChangeDate((PartialComponentMeetingDateTimeFieldBinding) object, fieldId);
            case 2 :
                return onChangeVmOMeetingPlace((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 3 :
                return onChangeTimeEnd((PartialComponentMeetingDateTimeFieldBinding) object, fieldId);
            case 4 :
                return onChangeVmOMeetingTimeStart((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 5 :
                return onChangeParticipants((PartialComponentMeetingParticipantListBinding) object, fieldId);
            case 6 :
                return onChangeVmOScreenState((android.databinding.ObservableField<ru.zalvero.ng.engine.component.meeting.create.ScreenState>) object, fieldId);
            case 7 :
                return onChangeVmOMeetingTimeEnd((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 8 :
                return onChangeVmOMeetingTopic((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 9 :
                return onChangeVmOMeetingDate((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 10 :
                return onChangeVmOMeetingComment((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeStart(PartialComponentMeetingDateTimeFieldBinding TimeStart, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id returns false, so no rebind is
        // requested. Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(PartialComponentMeetingDateTimeFieldBinding Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same pattern with its own bit: place 0x4, end-time
     * include 0x8, start-time string 0x10, participants include 0x20, screen state 0x40, end-time
     * string 0x80, topic 0x100, date string 0x200, comment 0x400.
     */
    private boolean onChangeVmOMeetingPlace(ru.zalvero.base.databinding.model.ObservableString vmOMeetingPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeEnd(PartialComponentMeetingDateTimeFieldBinding TimeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOMeetingTimeStart(ru.zalvero.base.databinding.model.ObservableString vmOMeetingTimeStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParticipants(PartialComponentMeetingParticipantListBinding Participants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only affects the main button label, the one place executeBindings uses the screen
     * state.
     */
    private boolean onChangeVmOScreenState(android.databinding.ObservableField<ru.zalvero.ng.engine.component.meeting.create.ScreenState> vmOScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOMeetingTimeEnd(ru.zalvero.base.databinding.model.ObservableString vmOMeetingTimeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOMeetingTopic(ru.zalvero.base.databinding.model.ObservableString vmOMeetingTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOMeetingDate(ru.zalvero.base.databinding.model.ObservableString vmOMeetingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOMeetingComment(ru.zalvero.base.databinding.model.ObservableString vmOMeetingComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due. It takes and clears the dirty bits under the lock, so a change
     * that arrives during the pass sets fresh bits for another rebind. It then computes values
     * only for the groups whose masks match, writes them to views, and finally flushes the
     * included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;
        // vm.oMeetingPlace.get()
        java.lang.String vmOMeetingPlaceGet = null;
        // vm.oMeetingTimeStart.get()
        java.lang.String vmOMeetingTimeStartGet = null;
        // vm.oScreenState.get() == CREATE ? btn_create : btn_save
        java.lang.String vmOScreenStateGetBtnCreateAndroidStringComponentMeetingCreateBtnCreateBtnCreateAndroidStringComponentMeetingCreateBtnSave = null;
        // vm.oMeetingTimeEnd.get()
        java.lang.String vmOMeetingTimeEndGet = null;
        // vm.oMeetingTopic.get()
        java.lang.String vmOMeetingTopicGet = null;
        // vm.oMeetingDate.get()
        java.lang.String vmOMeetingDateGet = null;
        // vm.oMeetingComment.get()
        java.lang.String vmOMeetingCommentGet = null;

        // 0x1fd4 is the union of every view-model bit plus 0x800 and 0x1000. Changes that come
        // only from included layouts (0x1, 0x2, 0x8, 0x20) skip all fetching. Example: a topic
        // edit sets 0x100, which passes this test and the 0x1900 test below but fails 0x1804,
        // 0x1810 and the others, so only the topic is read and only meetingTheme is rewritten.
        if ((dirtyFlags & 0x1fd4L) != 0) {

            if ((dirtyFlags & 0x1804L) != 0) {
                // vm.oMeetingPlace
                ru.zalvero.base.databinding.model.ObservableString vmOMeetingPlace = null;
                if (vm != null) {
                    vmOMeetingPlace = vm.getOMeetingPlace();
                }
                // Moves local field 2's listener onto the current observable and drops any
                // listener on the previous one; with a null vm it only unregisters, and the place
                // text stays null.
                updateRegistration(2, vmOMeetingPlace);
                if (vmOMeetingPlace != null) {
                    vmOMeetingPlaceGet = vmOMeetingPlace.get();
                }
            }
            // Each group below repeats the same steps for its own slot: fetch the observable,
            // re-register it, then read its value, leaving null if vm or the observable is
            // missing.
            if ((dirtyFlags & 0x1810L) != 0) {
                // vm.oMeetingTimeStart
                ru.zalvero.base.databinding.model.ObservableString vmOMeetingTimeStart = null;
                if (vm != null) {
                    vmOMeetingTimeStart = vm.getOMeetingTimeStart();
                }
                updateRegistration(4, vmOMeetingTimeStart);
                if (vmOMeetingTimeStart != null) {
                    vmOMeetingTimeStartGet = vmOMeetingTimeStart.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // vm.oScreenState
                android.databinding.ObservableField<ru.zalvero.ng.engine.component.meeting.create.ScreenState> vmOScreenState = null;
                if (vm != null) {
                    vmOScreenState = vm.getOScreenState();
                }
                // Registering the screen state is what lets a later state change set bit 0x40 and
                // relabel the button.
                updateRegistration(6, vmOScreenState);
                // vm.oScreenState.get()
                ru.zalvero.ng.engine.component.meeting.create.ScreenState vmOScreenStateGet = null;
                if (vmOScreenState != null) {
                    vmOScreenStateGet = vmOScreenState.get();
                }
                // vm.oScreenState.get() == ScreenState.CREATE
                boolean vmOScreenStateGetJavaLangEnumRuZalveroNgEngineComponentMeetingCreateScreenStateCREATE = (vmOScreenStateGet) == (ru.zalvero.ng.engine.component.meeting.create.ScreenState.CREATE);
                if(vmOScreenStateGetJavaLangEnumRuZalveroNgEngineComponentMeetingCreateScreenStateCREATE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // Any state other than CREATE, including a null vm or a null state, selects the
                // save label; both strings are read from the button's own resources.
                vmOScreenStateGetBtnCreateAndroidStringComponentMeetingCreateBtnCreateBtnCreateAndroidStringComponentMeetingCreateBtnSave = ((vmOScreenStateGetJavaLangEnumRuZalveroNgEngineComponentMeetingCreateScreenStateCREATE) ? (btnCreate.getResources().getString(R.string.component_meeting_create_btn_create)) : (btnCreate.getResources().getString(R.string.component_meeting_create_btn_save)));
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // vm.oMeetingTimeEnd
                ru.zalvero.base.databinding.model.ObservableString vmOMeetingTimeEnd = null;
                if (vm != null) {
                    vmOMeetingTimeEnd = vm.getOMeetingTimeEnd();
                }
                updateRegistration(7, vmOMeetingTimeEnd);
                if (vmOMeetingTimeEnd != null) {
                    vmOMeetingTimeEndGet = vmOMeetingTimeEnd.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // vm.oMeetingTopic
                ru.zalvero.base.databinding.model.ObservableString vmOMeetingTopic = null;
                if (vm != null) {
                    vmOMeetingTopic = vm.getOMeetingTopic();
                }
                updateRegistration(8, vmOMeetingTopic);
                if (vmOMeetingTopic != null) {
                    vmOMeetingTopicGet = vmOMeetingTopic.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // vm.oMeetingDate
                ru.zalvero.base.databinding.model.ObservableString vmOMeetingDate = null;
                if (vm != null) {
                    vmOMeetingDate = vm.getOMeetingDate();
                }
                updateRegistration(9, vmOMeetingDate);
                if (vmOMeetingDate != null) {
                    vmOMeetingDateGet = vmOMeetingDate.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // vm.oMeetingComment
                ru.zalvero.base.databinding.model.ObservableString vmOMeetingComment = null;
                if (vm != null) {
                    vmOMeetingComment = vm.getOMeetingComment();
                }
                updateRegistration(10, vmOMeetingComment);
                if (vmOMeetingComment != null) {
                    vmOMeetingCommentGet = vmOMeetingComment.get();
                }
            }
        }
        // Runs only after invalidateAll. It attaches the click callbacks, default tint color,
        // hints, place arrow drawable and inverse text watchers, none of which read vm, so setVm
        // alone does not repeat them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnCreate.setOnClickListener(mCallback62);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.btnCreate, ru.zalvero.util.BindingConversions.convertColorTypeToInt(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
            this.date.setHint(getRoot().getResources().getString(R.string.component_meeting_create_hint_meeting_date));
            this.date.setOnClick(mCallback58);
            this.mboundView3.setOnClickListener(mCallback57);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableRight(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.ic_keyboard_arrow_right_thin), 0);
            // These watchers call the inverse listeners on every edit, feeding typed text back
            // into the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetingCommentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingTheme, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetingThemeandroidTextAttrChanged);
            this.participants.setOnAddParticipantClick(mCallback61);
            this.timeEnd.setHint(getRoot().getResources().getString(R.string.component_meeting_create_hint_meeting_time_end));
            this.timeEnd.setOnClick(mCallback60);
            this.timeStart.setHint(getRoot().getResources().getString(R.string.component_meeting_create_hint_meeting_time_start));
            this.timeStart.setOnClick(mCallback59);
        }
        // Each write block reuses the mask of its fetch group above, so the value it writes was
        // computed in this same pass, and views whose data did not change are not touched.
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreate, vmOScreenStateGetBtnCreateAndroidStringComponentMeetingCreateBtnCreateBtnCreateAndroidStringComponentMeetingCreateBtnSave);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The date, start-time and end-time strings go to the included field bindings through
            // their setText, not straight into a view.
            this.date.setText(vmOMeetingDateGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOMeetingPlaceGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.meetingComment, vmOMeetingCommentGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTheme, vmOMeetingTopicGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.timeEnd.setText(vmOMeetingTimeEndGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.timeStart.setText(vmOMeetingTimeStartGet);
        }
        // Included layouts run their own pending bindings last, after this pass has pushed hints,
        // texts and callbacks into them.
        executeBindingsOn(date);
        executeBindingsOn(timeStart);
        executeBindingsOn(timeEnd);
        executeBindingsOn(participants);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id given to its callback in the constructor. Each branch
        // reads mVm once into a local and ignores the click when it is null, so clicks before
        // setVm do nothing.
        switch(sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    // vm
                    ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vm.onChoosePlaceClick();
                    }
                    break;
                }
            case 4:
                {
                    // localize variables for thread safety
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vm.onTimeEndClick();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vm.onDateClick();
                    }
                    break;
                }
            case 5:
                {
                    // localize variables for thread safety
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vm.onAddParticipantClick();
                    }
                    break;
                }
            case 3:
                {
                    // localize variables for thread safety
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vm.onTimeStartClick();
                    }
                    break;
                }
            case 6:
                {
                    // localize variables for thread safety
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        // Source 6 is the main button, whose label switches between create and
                        // save with the screen state.
                        vm.onBtnClick();
                    }
                    break;
                }
        }
    }
}
