/*
 * Keeps a synopsis-creation screen in step with the CreateSynopsisComponent held in mVm. Seven
 * observable fields of that component are watched, and a change to any of them only sets a bit in
 * mDirtyFlags and asks for a rebind; setVm works the same way. executeBindings later takes and
 * clears those bits under the lock, re-reads just the dirty fields, re-registers their listeners
 * and pushes text, progress and visibility to the views. Clicks on the live button come back
 * through _internalCallbackOnClick and reach onLiveClick on the current component. The constructor
 * calls invalidateAll so that the first pass sets every view.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentSynopsisCreateBindingImpl extends ComponentSynopsisCreateBinding implements OnClickListener.Listener {

    /**
     * No layouts are included here, so mapBindings gets a null include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are reached only by id to their slots in the bindings array, slots 7 to 16.
     * The seven bound views fill slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.active_animation, 8);
        sViewsWithIds.put(R.id.pushed_animation, 9);
        sViewsWithIds.put(R.id.disabled_animation, 10);
        sViewsWithIds.put(R.id.cooldown_animation, 11);
        sViewsWithIds.put(R.id.heart_left, 12);
        sViewsWithIds.put(R.id.like_left, 13);
        sViewsWithIds.put(R.id.heart_right, 14);
        sViewsWithIds.put(R.id.like_right, 15);
        sViewsWithIds.put(R.id.like_top_constraint, 16);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mLiveClickListener;

    /**
     * Collects the layout's views into a 17-slot array, because the highest slot used is 16. The
     * array is then handed to the private constructor.
     */
    public ComponentSynopsisCreateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ComponentSynopsisCreateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the count of observable slots, matching ids 0 to 6 in onFieldChange and
        // updateRegistration. Each cast must match the view type found at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 7
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.support.constraint.Guideline) bindings[7]
            , (tyrantgit.widget.HeartLayout) bindings[12]
            , (tyrantgit.widget.HeartLayout) bindings[14]
            , (ru.zalvero.ui.widget.FireLikeView) bindings[13]
            , (ru.zalvero.ui.widget.FireLikeView) bindings[15]
            , (android.support.constraint.Guideline) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so none of them keeps a
        // leftover binding tag.
        this.btnLive.setTag(null);
        this.circle.setTag(null);
        this.root.setTag(null);
        this.startTime.setTag(null);
        this.synopsisProgress.setTag(null);
        this.synopsisTimer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mLiveClickListener = new OnClickListener(this, 1);
        // Sets only 0x100, and every mask in executeBindings includes that bit. So the first pass
        // reads all seven fields and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 already covers every narrower bit. This also replaces the
        // all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any flag is set, even if only 0x80 after setVm; this method binds nothing
        // itself.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it sets the component. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable was not taken.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent Vm) {
        // The field is stored before the lock is taken. A pass that has already copied the flags
        // may therefore read the new component, and bit 0x80 still forces a full re-read on the
        // next pass.
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every field mask, 0x181 through 0x1c0. A new component therefore
            // makes all seven observables re-read and moves each slot's listener to the new
            // component's field.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 6 changed; setVariable maps that same
        // id to setVm.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot 0
        // maps to bit 0x1, doubling up to 0x40 for slot 6. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmSynopsisTimerText((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmStartDateShowing((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCreateSynopsisStatus((android.databinding.ObservableField<ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus>) object, fieldId);
            case 4 :
                return onChangeVmLiveButtonVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmStartDateText((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 6 :
                return onChangeVmSynopsisProgressValue((ru.zalvero.base.databinding.model.ObservableInteger) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ru.zalvero.base.databinding.model.ObservableString Vm, int fieldId) {
        // Only fieldId 0 marks the flag. Any other property id on this observable is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSynopsisTimerText(ru.zalvero.base.databinding.model.ObservableString Vm, int fieldId) {
        // Same rule as the title handler, marking 0x2 for the timer text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDateShowing(android.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreateSynopsisStatus(android.databinding.ObservableField<ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveButtonVisible(android.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDateText(ru.zalvero.base.databinding.model.ObservableString Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSynopsisProgressValue(ru.zalvero.base.databinding.model.ObservableInteger Vm, int fieldId) {
        // Same rule again, marking 0x40 for the progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being set then lands in fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every expression in this pass sees the same component even if
        // setVm runs meanwhile.
        ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent vmVm = mVm;
        // These defaults stand when the component or a field is null: null text, progress 0 and
        // false for every visibility.
        java.lang.String vmTitleGet = null;
        int vmSynopsisProgressValueGet = 0;
        boolean vmStartDateShowingAndroidDatabindingViewDatabindingCommonVisible = false;
        java.lang.String vmSynopsisTimerTextGet = null;
        java.lang.String vmStartDateTextGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmTitle = null;
        ru.zalvero.base.databinding.model.ObservableInteger vmSynopsisProgressValue = null;
        boolean vmLiveButtonVisibleAndroidDatabindingViewDatabindingCommonVisible = false;
        android.databinding.ObservableBoolean vmStartDateShowing = null;
        ru.zalvero.base.databinding.model.ObservableString vmStartDateText = null;
        android.databinding.ObservableBoolean vmLiveButtonVisible = null;
        ru.zalvero.base.databinding.model.ObservableString vmSynopsisTimerText = null;
        android.databinding.ObservableField<ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus> vmCreateSynopsisStatus = null;
        boolean stringEnumSynopsisRecVmCreateSynopsisStatus = false;
        boolean vmCreateSynopsisStatusNotClosed = false;
        ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus vmCreateSynopsisStatusGet = null;

        // 0x1ff covers all nine flags. With none set, every read is skipped, and every view step
        // below also needs one of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x181 is the title bit 0x1 plus the component bit 0x80 plus the full-pass bit
                // 0x100. Example: a timer change alone sets 0x2, and 0x2 & 0x181 is 0, so the
                // title is neither re-read nor set again.
                if ((dirtyFlags & 0x181L) != 0) {

                        // read vm.title
                        vmTitle = vmVm != null ? vmVm.title : null;
                        // Points slot 0 at the current title observable, or clears the slot when
                        // it is null, so later title changes come back through onFieldChange.
                        updateRegistration(0, vmTitle);
                        // read vm.title.get()
                        if (vmTitle != null) {
                            vmTitleGet = vmTitle.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        // read vm.synopsisTimerText
                        vmSynopsisTimerText = vmVm != null ? vmVm.synopsisTimerText : null;
                        updateRegistration(1, vmSynopsisTimerText);
                        // read vm.synopsisTimerText.get()
                        if (vmSynopsisTimerText != null) {
                            vmSynopsisTimerTextGet = vmSynopsisTimerText.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        // read vm.startDateShowing
                        vmStartDateShowing = vmVm != null ? vmVm.startDateShowing : null;
                        updateRegistration(2, vmStartDateShowing);
                        // read vm.startDateShowing.get()
                        if (vmStartDateShowing != null) {
                            vmStartDateShowingAndroidDatabindingViewDatabindingCommonVisible = vmStartDateShowing.get();
                        }
                }
                // The status drives two views, so both comparisons below use the value from one
                // get().
                if ((dirtyFlags & 0x188L) != 0) {

                        // read vm.createSynopsisStatus
                        vmCreateSynopsisStatus = vmVm != null ? vmVm.createSynopsisStatus : null;
                        updateRegistration(3, vmCreateSynopsisStatus);
                        // read vm.createSynopsisStatus.get()
                        if (vmCreateSynopsisStatus != null) {
                            vmCreateSynopsisStatusGet = vmCreateSynopsisStatus.get();
                        }

                        // read vm.createSynopsisStatus.get() == CreateSynopsisStatus.REC
                        stringEnumSynopsisRecVmCreateSynopsisStatus = vmCreateSynopsisStatusGet == CreateSynopsisComponent.CreateSynopsisStatus.REC;
                        // read vm.createSynopsisStatus.get() != CreateSynopsisStatus.CLOSED
                        vmCreateSynopsisStatusNotClosed = vmCreateSynopsisStatusGet != CreateSynopsisComponent.CreateSynopsisStatus.CLOSED;
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        // read vm.liveButtonVisible
                        vmLiveButtonVisible = vmVm != null ? vmVm.liveButtonVisible : null;
                        updateRegistration(4, vmLiveButtonVisible);
                        // read vm.liveButtonVisible.get()
                        if (vmLiveButtonVisible != null) {
                            vmLiveButtonVisibleAndroidDatabindingViewDatabindingCommonVisible = vmLiveButtonVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        // read vm.startDateText
                        vmStartDateText = vmVm != null ? vmVm.startDateText : null;
                        updateRegistration(5, vmStartDateText);
                        // read vm.startDateText.get()
                        if (vmStartDateText != null) {
                            vmStartDateTextGet = vmStartDateText.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        // read vm.synopsisProgressValue
                        vmSynopsisProgressValue = vmVm != null ? vmVm.synopsisProgressValue : null;
                        updateRegistration(6, vmSynopsisProgressValue);
                        // read vm.synopsisProgressValue.get()
                        if (vmSynopsisProgressValue != null) {
                            vmSynopsisProgressValueGet = vmSynopsisProgressValue.get();
                        }
                }
        }
        // Runs only on a full pass. It attaches the click listener and always sends false for
        // circle, which no component field controls.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLive.setOnClickListener(mLiveClickListener);
            BindingAdapters.CommonBindingAdapters.setVisible2(this.circle, false);
        }
        // Each view update uses the same mask as the read that fills its value. A default is
        // therefore only pushed when that field was just re-read and found null.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible2(this.btnLive, vmLiveButtonVisibleAndroidDatabindingViewDatabindingCommonVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vmStartDateTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible2(this.startTime, vmStartDateShowingAndroidDatabindingViewDatabindingCommonVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null component or null progress observable sends 0 to the bar.
            this.synopsisProgress.setProgress(vmSynopsisProgressValueGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Progress is visible only in REC; the timer is visible in every status except CLOSED.
            BindingAdapters.CommonBindingAdapters.setVisible2(this.synopsisProgress, stringEnumSynopsisRecVmCreateSynopsisStatus);
            BindingAdapters.CommonBindingAdapters.setVisible2(this.synopsisTimer, vmCreateSynopsisStatusNotClosed);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.synopsisTimer, vmSynopsisTimerTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent vmVm = mVm;
        // vm != null
        boolean vmVmJavaLangObjectNull = false;

        // A click before any component is set, or after it is set to null, does nothing.
        vmVmJavaLangObjectNull = (vmVm) != (null);
        if (vmVmJavaLangObjectNull) {

            vmVm.onLiveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.synopsisTimerText
        flag 2 (0x4L): vm.startDateShowing
        flag 3 (0x8L): vm.createSynopsisStatus
        flag 4 (0x10L): vm.liveButtonVisible
        flag 5 (0x20L): vm.startDateText
        flag 6 (0x40L): vm.synopsisProgressValue
        flag 7 (0x80L): vm
        flag 8 (0x100L): true
      flag mapping end*/
}
