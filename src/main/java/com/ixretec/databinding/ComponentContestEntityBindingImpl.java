/*
 * Binds a contest view-model (ContestEntityComponent) to a contest detail layout: the title,
 * status, HTML description, start and end date/time panels, three action buttons and an included
 * place item. One bitmask, mDirtyFlags, is shared by every path. setVm, invalidateAll and the
 * onChange handlers only set bits and request a rebind. executeBindings later takes a snapshot of
 * the bits, re-reads only the view-model observables whose bits are set, moves listener
 * registrations onto the current observables and writes the results to the views. Button clicks
 * arrive through OnClickListener ids and are routed to view-model methods.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.contest.entityscreen.ContestEntityComponent;
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty;
import ru.zalvero.util.BindingAdapters;

/**
 * Also acts as the click target for the three button callbacks; each OnClickListener carries an id
 * that _internalCallbackOnClick switches on.
 */
public class ComponentContestEntityBindingImpl extends ComponentContestEntityBinding implements OnClickListener.Listener {

    /**
     * Describes which bound slots host included layouts, so mapBindings can create nested bindings
     * for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, mapped to their slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 14 slots, indices 0 to 13; this count must match the one passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 2 (the inner ConstraintLayout) hosts one item_place include, stored in slot 12.
        sIncludes.setIncludes(2, new String[]{"item_place"}, new int[]{12}, new int[]{R.layout.item_place});
        // Slot 3 (the button row) hosts three partial_contest_button includes in slots 7, 8 and 9,
        // each with its own nested binding.
        sIncludes.setIncludes(3, new String[]{"partial_contest_button", "partial_contest_button", "partial_contest_button"}, new int[]{7, 8, 9}, new int[]{R.layout.partial_contest_button, R.layout.partial_contest_button, R.layout.partial_contest_button});
        // Slot 5 (the date/time container) hosts two partial_contest_time includes in slots 10 and
        // 11.
        sIncludes.setIncludes(5, new String[]{"partial_contest_time", "partial_contest_time"}, new int[]{10, 11}, new int[]{R.layout.partial_contest_time, R.layout.partial_contest_time});
        sViewsWithIds = new SparseIntArray();
        // The divider has no bound expressions and only gets slot 13, so the base class can still
        // expose it.
        sViewsWithIds.put(R.id.divider, 13);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Slot 2 is kept here because it is the parent of the place include and its binding tag must
     * be cleared.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    // click callbacks
    @Nullable
    private final View.OnClickListener participateCallback;
    /**
     * Id 3 routes to voteBtnClicked.
     */
    @Nullable
    private final View.OnClickListener voteCallback;
    /**
     * Id 2 routes to unregisterBtnClicked.
     */
    @Nullable
    private final View.OnClickListener cancelCallback;

    /**
     * mapBindings walks the inflated tree once and fills a 14-element array, indexed by the slot
     * numbers fixed in the static block.
     */
    public ComponentContestEntityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ComponentContestEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots (0 to 16) that onFieldChange can receive. The array
        // indices follow the static block: 7 to 9 are the button includes, 10 and 11 the time
        // panels, 12 the place item and 13 the divider.
        super(bindingComponent, root, 17
                , (PartialContestButtonBinding) bindings[8]
                , (PartialContestButtonBinding) bindings[7]
                , (PartialContestButtonBinding) bindings[9]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (PartialContestTimeBinding) bindings[11]
                , (PartialContestTimeBinding) bindings[10]
                , (TextView) bindings[6]
                , (View) bindings[13]
                , (ItemPlaceBinding) bindings[12]
                , (TextView) bindings[1]
        );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are captured, which frees the tags for other use.
        this.btns.setTag(null);
        this.containerDatetime.setTag(null);
        this.currentStatus.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        participateCallback = new OnClickListener(this, 1);
        voteCallback = new OnClickListener(this, 3);
        cancelCallback = new OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings pass also applies the
        // one-time button setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 is flag 18. The mask of every per-field block includes this bit, so all
            // values are recomputed. The flags are assigned rather than OR-ed because nothing less
            // than a full pass is needed.
            mDirtyFlags = 0x40000L;
        }
        // Each included binding keeps its own dirty state, so each must be invalidated separately.
        btnParticipation.invalidateAll();
        btnCancelParticipation.invalidateAll();
        btnVote.invalidateAll();
        datetimeStart.invalidateAll();
        datetimeEnd.invalidateAll();
        place.invalidateAll();
        // Schedules executeBindings; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has unconsumed bits or any of the six included
        // bindings has its own pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnParticipation.hasPendingBindings()) {
            return true;
        }
        if (btnCancelParticipation.hasPendingBindings()) {
            return true;
        }
        if (btnVote.hasPendingBindings()) {
            return true;
        }
        if (datetimeStart.hasPendingBindings()) {
            return true;
        }
        if (datetimeEnd.hasPendingBindings()) {
            return true;
        }
        if (place.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the variable id of vm. Any other id returns false, which tells the caller this
        // layout does not use that variable.
        if (6 == variableId) {
            setVm((ContestEntityComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ContestEntityComponent Vm) {
        // The field is stored before the bit is set, so a pass triggered by the flag reads the new
        // view-model.
        this.mVm = Vm;
        synchronized (this) {
            // Flag 17 (0x20000) is part of every per-field mask in executeBindings, so replacing
            // vm re-reads every observable and re-registers every listener.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that the vm property (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to all six includes so that each nested binding observes under the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        btnParticipation.setLifecycleOwner(lifecycleOwner);
        btnCancelParticipation.setLifecycleOwner(lifecycleOwner);
        btnVote.setLifecycleOwner(lifecycleOwner);
        datetimeStart.setLifecycleOwner(lifecycleOwner);
        datetimeEnd.setLifecycleOwner(lifecycleOwner);
        place.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each case must match the
        // slot used in executeBindings, for example 1 for vm.oStatus and 12 for vm.oTimeStart.
        switch (localFieldId) {
            case 0:
                return onChangeDatetimeStart((PartialContestTimeBinding) object, fieldId);
            case 1:
                return onChangeVmOStatus((ObservableStringProperty) object, fieldId);
            case 2:
                return onChangeVmOTimeEnd((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmOVoteButtonVisible((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeVmODateStart((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDatetimeEnd((PartialContestTimeBinding) object, fieldId);
            case 6:
                return onChangeVmODateEnd((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmOParticipateButtonVisible((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeBtnCancelParticipation((PartialContestButtonBinding) object, fieldId);
            case 9:
                return onChangeVmOParticipateButtonActive((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeVmOInfo((ObservableString) object, fieldId);
            case 11:
                return onChangeVmOTitle((ObservableString) object, fieldId);
            case 12:
                return onChangeVmOTimeStart((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeVmOCancelParticipationButtonVisible((ObservableField<Boolean>) object, fieldId);
            case 14:
                return onChangeBtnParticipation((PartialContestButtonBinding) object, fieldId);
            case 15:
                return onChangePlace((ItemPlaceBinding) object, fieldId);
            case 16:
                return onChangeBtnVote((PartialContestButtonBinding) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * fieldId 0 means the whole observed object changed. The handler sets its bit and returns true
     * to request a rebind. Changes to any other single property are ignored here and in every
     * handler below.
     */
    private boolean onChangeDatetimeStart(PartialContestTimeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 leads executeBindings to re-read the status text and rewrite currentStatus.
     */
    private boolean onChangeVmOStatus(ObservableStringProperty object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the end panel's time.
     */
    private boolean onChangeVmOTimeEnd(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the vote button's visibility.
     */
    private boolean onChangeVmOVoteButtonVisible(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the start panel's date.
     */
    private boolean onChangeVmODateStart(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 only marks the binding as pending; the nested end panel always runs its own pass at
     * the end of executeBindings.
     */
    private boolean onChangeDatetimeEnd(PartialContestTimeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the end panel's date.
     */
    private boolean onChangeVmODateEnd(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes the participate button's visibility.
     */
    private boolean onChangeVmOParticipateButtonVisible(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnCancelParticipation(PartialContestButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the participate button's disabled state.
     */
    private boolean onChangeVmOParticipateButtonActive(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes the description's HTML and its visibility.
     */
    private boolean onChangeVmOInfo(ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes the title text and its visibility.
     */
    private boolean onChangeVmOTitle(ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the start panel's time.
     */
    private boolean onChangeVmOTimeStart(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes the cancel button's visibility.
     */
    private boolean onChangeVmOCancelParticipationButtonVisible(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnParticipation(PartialContestButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlace(ItemPlaceBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnVote(PartialContestButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmOStatusGet = null;
        String vmOTimeEndGet = null;
        boolean vmOVoteButtonVisibleGetSafeUnboxVmOVoteButtonVisibleGetVmOVoteButtonVisibleGet = false;
        String vmODateStartGet = null;
        String vmODateEndGet = null;
        boolean vmOParticipateButtonVisibleGetSafeUnboxVmOParticipateButtonVisibleGetVmOParticipateButtonVisibleGet = false;
        boolean vmOParticipateButtonActiveGetSafeUnboxVmOParticipateButtonActiveGetVmOParticipateButtonActiveGet1Bo = false;
        ObservableString vmOInfo = null;
        // vm is read once into a local, so a concurrent setVm cannot swap it partway through the
        // pass.
        ContestEntityComponent vmO = mVm;
        Boolean vmOParticipateButtonActiveGet = null;
        boolean vmOParticipateButtonActiveGetSafeUnboxVmOParticipateButtonActiveGet = false;
        boolean vmOInfoNotEmpty = false;
        ObservableField<Boolean> vmOCancelParticipationButtonVisible = null;
        Boolean vmOVoteButtonVisibleGet = null;
        ObservableField<String> vmOTimeEnd = null;
        ObservableField<Boolean> vmOParticipateButtonVisible = null;
        ObservableField<String> vmOTimeStart = null;
        ObservableField<String> vmODateEnd = null;
        ObservableString vmOTitle = null;
        ObservableField<Boolean> vmOVoteButtonVisible = null;
        String vmOTitleGet = null;
        ObservableField<Boolean> vmOParticipateButtonActive = null;
        String vmOInfoGet = null;
        Boolean vmOParticipateButtonVisibleGet = null;
        ObservableField<String> vmODateStart = null;
        String vmOTimeStartGet = null;
        ObservableStringProperty vmOStatus = null;
        Boolean vmOCancelParticipationButtonVisibleGet = null;
        boolean vmOCancelParticipationButtonVisibleGetSafeUnboxVmOCancelParticipationButtonVisibleGetVmOCancelParticipationButtonVisibleGet = false;
        boolean vmOTitleJavaLangObjectNullVmOTitleIsEmptyBnnVmOTitleIsEmptyVmOTitleIsEmpt = false;

        // 0x63ede is the union of every per-field mask below: 0x2, 0x4, 0x8, 0x10, 0x40, 0x80,
        // 0x200, 0x400, 0x800, 0x1000 and 0x2000, plus 0x20000 (vm) and 0x40000 (all). If none of
        // these bits is set, every read is skipped.
        if ((dirtyFlags & 0x63edeL) != 0) {


            // 0x60002 combines the status bit with vm and all. A change to oStatus alone (0x2)
            // enters this block; a change only to oTitle (0x800) skips it.
            if (((dirtyFlags & 0x60002L) != 0)) {

                    if (vmO != null) {
                        // read vm.oStatus
                        vmOStatus = vmO.getOStatus();
                    }
                // Moves the slot 1 listener onto the current observable, or drops it when the
                // value is null. Later changes to it then reach onFieldChange case 1.
                updateRegistration(1, vmOStatus);


                // If vm or its observable is null, the string stays null and that null is what
                // gets written to the view.
                if (vmOStatus != null) {
                    // read vm.oStatus.get()
                    vmOStatusGet = vmOStatus.get();
                }
            }
            if (((dirtyFlags & 0x60004L) != 0)) {

                    if (vmO != null) {
                        // read vm.oTimeEnd
                        vmOTimeEnd = vmO.getOTimeEnd();
                    }
                updateRegistration(2, vmOTimeEnd);


                if (vmOTimeEnd != null) {
                    // read vm.oTimeEnd.get()
                    vmOTimeEndGet = vmOTimeEnd.get();
                }
            }
            if (((dirtyFlags & 0x60008L) != 0)) {

                    if (vmO != null) {
                        // read vm.oVoteButtonVisible
                        vmOVoteButtonVisible = vmO.getOVoteButtonVisible();
                    }
                updateRegistration(3, vmOVoteButtonVisible);


                if (vmOVoteButtonVisible != null) {
                    // read vm.oVoteButtonVisible.get()
                    vmOVoteButtonVisibleGet = vmOVoteButtonVisible.get();
                }


                    // read ViewDataBinding.safeUnbox(vm.oVoteButtonVisible.get())
                    vmOVoteButtonVisibleGetSafeUnboxVmOVoteButtonVisibleGetVmOVoteButtonVisibleGet = ViewDataBinding.safeUnbox(vmOVoteButtonVisibleGet);
            }
            if (((dirtyFlags & 0x60010L) != 0)) {

                    if (vmO != null) {
                        // read vm.oDateStart
                        vmODateStart = vmO.getODateStart();
                    }
                updateRegistration(4, vmODateStart);


                if (vmODateStart != null) {
                    // read vm.oDateStart.get()
                    vmODateStartGet = vmODateStart.get();
                }
            }
            if (((dirtyFlags & 0x60040L) != 0)) {

                    if (vmO != null) {
                        // read vm.oDateEnd
                        vmODateEnd = vmO.getODateEnd();
                    }
                updateRegistration(6, vmODateEnd);


                if (vmODateEnd != null) {
                    // read vm.oDateEnd.get()
                    vmODateEndGet = vmODateEnd.get();
                }
            }
            if (((dirtyFlags & 0x60080L) != 0)) {

                    if (vmO != null) {
                        // read vm.oParticipateButtonVisible
                        vmOParticipateButtonVisible = vmO.getOParticipateButtonVisible();
                    }
                updateRegistration(7, vmOParticipateButtonVisible);


                if (vmOParticipateButtonVisible != null) {
                    // read vm.oParticipateButtonVisible.get()
                    vmOParticipateButtonVisibleGet = vmOParticipateButtonVisible.get();
                }


                    // read ViewDataBinding.safeUnbox(vm.oParticipateButtonVisible.get())
                    vmOParticipateButtonVisibleGetSafeUnboxVmOParticipateButtonVisibleGetVmOParticipateButtonVisibleGet = ViewDataBinding.safeUnbox(vmOParticipateButtonVisibleGet);
            }
            if (((dirtyFlags & 0x60200L) != 0)) {

                    if (vmO != null) {
                        // read vm.oParticipateButtonActive
                        vmOParticipateButtonActive = vmO.getOParticipateButtonActive();
                    }
                updateRegistration(9, vmOParticipateButtonActive);


                if (vmOParticipateButtonActive != null) {
                    // read vm.oParticipateButtonActive.get()
                    vmOParticipateButtonActiveGet = vmOParticipateButtonActive.get();
                }


                    // read ViewDataBinding.safeUnbox(vm.oParticipateButtonActive.get())
                    vmOParticipateButtonActiveGetSafeUnboxVmOParticipateButtonActiveGet = ViewDataBinding.safeUnbox(vmOParticipateButtonActiveGet);
                    // read !ViewDataBinding.safeUnbox(vm.oParticipateButtonActive.get())
                    vmOParticipateButtonActiveGetSafeUnboxVmOParticipateButtonActiveGetVmOParticipateButtonActiveGet1Bo = !vmOParticipateButtonActiveGetSafeUnboxVmOParticipateButtonActiveGet;
            }
            if (((dirtyFlags & 0x60400L) != 0)) {

                    if (vmO != null) {
                        // read vm.oInfo
                        vmOInfo = vmO.getOInfo();
                    }
                updateRegistration(10, vmOInfo);


                if (vmOInfo != null) {
                    // read vm.oInfo.get()
                    vmOInfoGet = vmOInfo.get();
                }


                    // read !TextUtils.isEmpty(vm.oInfo.get())
                    vmOInfoNotEmpty = !TextUtils.isEmpty(vmOInfoGet);
            }
            if (((dirtyFlags & 0x60800L) != 0)) {

                    if (vmO != null) {
                        // read vm.oTitle
                        vmOTitle = vmO.getOTitle();
                    }
                updateRegistration(11, vmOTitle);


                if (vmOTitle != null) {
                    // read vm.oTitle.get()
                    vmOTitleGet = vmOTitle.get();
                }


                    // read !TextUtils.isEmpty(vm.oTitle.get())
                    vmOTitleJavaLangObjectNullVmOTitleIsEmptyBnnVmOTitleIsEmptyVmOTitleIsEmpt = !TextUtils.isEmpty(vmOTitleGet);
            }
            if (((dirtyFlags & 0x61000L) != 0)) {

                    if (vmO != null) {
                        // read vm.oTimeStart
                        vmOTimeStart = vmO.getOTimeStart();
                    }
                updateRegistration(12, vmOTimeStart);


                if (vmOTimeStart != null) {
                    // read vm.oTimeStart.get()
                    vmOTimeStartGet = vmOTimeStart.get();
                }
            }
            if (((dirtyFlags & 0x62000L) != 0)) {

                    if (vmO != null) {
                        // read vm.oCancelParticipationButtonVisible
                        vmOCancelParticipationButtonVisible = vmO.getOCancelParticipationButtonVisible();
                    }
                updateRegistration(13, vmOCancelParticipationButtonVisible);


                if (vmOCancelParticipationButtonVisible != null) {
                    // read vm.oCancelParticipationButtonVisible.get()
                    vmOCancelParticipationButtonVisibleGet = vmOCancelParticipationButtonVisible.get();
                }


                    // read ViewDataBinding.safeUnbox(vm.oCancelParticipationButtonVisible.get())
                    vmOCancelParticipationButtonVisibleGetSafeUnboxVmOCancelParticipationButtonVisibleGetVmOCancelParticipationButtonVisibleGet = ViewDataBinding.safeUnbox(vmOCancelParticipationButtonVisibleGet);
            }
        }
        // This block runs only on full invalidation, never on a vm change alone. It sets the
        // icons, the red style on the cancel button only, the click callbacks, the labels from
        // string resources and the two panel titles.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.btnCancelParticipation.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_remove_circled));
            this.btnCancelParticipation.setIsRed(true);
            this.btnCancelParticipation.setOnClick(cancelCallback);
            this.btnCancelParticipation.setText(getRoot().getResources().getString(R.string.component_contest_entity_cancel_participation));
            this.btnParticipation.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_add_circled));
            this.btnParticipation.setIsRed(false);
            this.btnParticipation.setOnClick(participateCallback);
            this.btnParticipation.setText(getRoot().getResources().getString(R.string.component_contest_entity_participate));
            this.btnVote.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_contest_vote));
            this.btnVote.setIsRed(false);
            this.btnVote.setOnClick(voteCallback);
            this.btnVote.setText(getRoot().getResources().getString(R.string.component_contest_entity_vote));
                this.datetimeEnd.setTitle(getRoot().getResources().getString(R.string.component_contest_entity_ending));
                this.datetimeStart.setTitle(getRoot().getResources().getString(R.string.component_contest_entity_beginning));
        }
        // Each write uses the same mask as its read. Locals that were not recomputed still hold
        // null or false, and writing them would wipe out correct values.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.btnCancelParticipation.setVisible(vmOCancelParticipationButtonVisibleGetSafeUnboxVmOCancelParticipationButtonVisibleGetVmOCancelParticipationButtonVisibleGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.btnParticipation.setDisabled(vmOParticipateButtonActiveGetSafeUnboxVmOParticipateButtonActiveGetVmOParticipateButtonActiveGet1Bo);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.btnParticipation.setVisible(vmOParticipateButtonVisibleGetSafeUnboxVmOParticipateButtonVisibleGetVmOParticipateButtonVisibleGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            this.btnVote.setVisible(vmOVoteButtonVisibleGetSafeUnboxVmOVoteButtonVisibleGetVmOVoteButtonVisibleGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // currentStatus is written only when bit 0x2, 0x20000 or 0x40000 was set, matching the
            // read block above.
            TextViewBindingAdapter.setText(this.currentStatus, vmOStatusGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // The end panel's date and time come from two separate observables (oDateEnd and
            // oTimeEnd), each guarded by its own bit.
            this.datetimeEnd.setDate(vmODateEndGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.datetimeEnd.setTime(vmOTimeEndGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // The start panel works the same way, with oDateStart under 0x10 and oTimeStart under
            // 0x1000.
            this.datetimeStart.setDate(vmODateStartGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.datetimeStart.setTime(vmOTimeStartGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // The text goes through the app's HTML adapter rather than plain setText, and
            // visibility follows the non-empty check.
            BindingAdapters.TextBindingAdapters.setHtml(this.description, vmOInfoGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.description, vmOInfoNotEmpty);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.title, vmOTitleGet);
            BindingAdapters.CommonBindingAdapters.setVisible(this.title, vmOTitleJavaLangObjectNullVmOTitleIsEmptyBnnVmOTitleIsEmptyVmOTitleIsEmpt);
        }
        // The includes run after this binding has pushed its values into them, so they render this
        // pass's values in the same frame.
        executeBindingsOn(btnParticipation);
        executeBindingsOn(btnCancelParticipation);
        executeBindingsOn(btnVote);
        executeBindingsOn(datetimeStart);
        executeBindingsOn(datetimeEnd);
        executeBindingsOn(place);
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. mVm is re-read for each
     * click, and a click made while vm is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ContestEntityComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 is the participate button.
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.registerBtnClicked();
                }
                break;
            }
            // Id 3 is the vote button.
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.voteBtnClicked();
                }
                break;
            }
            // Id 2 is the cancel-participation button, which calls unregisterBtnClicked.
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.unregisterBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datetimeStart
        flag 1 (0x2L): vm.oStatus
        flag 2 (0x4L): vm.oTimeEnd
        flag 3 (0x8L): vm.oVoteButtonVisible
        flag 4 (0x10L): vm.oDateStart
        flag 5 (0x20L): datetimeEnd
        flag 6 (0x40L): vm.oDateEnd
        flag 7 (0x80L): vm.oParticipateButtonVisible
        flag 8 (0x100L): btnCancelParticipation
        flag 9 (0x200L): vm.oParticipateButtonActive
        flag 10 (0x400L): vm.oInfo
        flag 11 (0x800L): vm.oTitle
        flag 12 (0x1000L): vm.oTimeStart
        flag 13 (0x2000L): vm.oCancelParticipationButtonVisible
        flag 14 (0x4000L): btnParticipation
        flag 15 (0x8000L): place
        flag 16 (0x10000L): btnVote
        flag 17 (0x20000L): vm
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
