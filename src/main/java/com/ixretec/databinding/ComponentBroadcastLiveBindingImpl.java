/*
 * Keeps the broadcast-live layout in step with the BroadcastLiveComponent held in mVm. The
 * constructor maps the inflated layout into a 24-slot array, passes the typed views to the base
 * class and calls invalidateAll so that the first pass binds everything. Setting vm, or a change
 * in one of its five observables, sets a bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under the lock. It then rereads only the observables
 * the bits select, re-registers listeners on them, and writes text, visibility, progress and
 * background to the views. Updates to mDirtyFlags go through synchronized(this), so a change from
 * another thread becomes a bit for the next pass.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.broadcast.BroadcastLiveComponent;

public class ComponentBroadcastLiveBindingImpl extends ComponentBroadcastLiveBinding {

    /**
     * No included layouts, so mapBindings gets no include table for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no bound values to slots 7 to 23 of the bindings array; the
        // casts in the private constructor read these slots by index, so the numbers here must
        // match them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fire_btn_container, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.active_animation, 9);
        sViewsWithIds.put(R.id.pushed_animation, 10);
        sViewsWithIds.put(R.id.disabled_animation, 11);
        sViewsWithIds.put(R.id.cooldown_animation, 12);
        sViewsWithIds.put(R.id.heart_left, 13);
        sViewsWithIds.put(R.id.like_left, 14);
        sViewsWithIds.put(R.id.heart_right, 15);
        sViewsWithIds.put(R.id.like_right, 16);
        sViewsWithIds.put(R.id.like_top_constraint, 17);
        sViewsWithIds.put(R.id.dummy_seek_bar, 18);
        sViewsWithIds.put(R.id.fire_constraint, 19);
        sViewsWithIds.put(R.id.active_animation_fullscreen, 20);
        sViewsWithIds.put(R.id.pushed_animation_fullscreen, 21);
        sViewsWithIds.put(R.id.disabled_animation_fullscreen, 22);
        sViewsWithIds.put(R.id.cooldown_animation_fullscreen, 23);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows vm.isFullScreen.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView6;

    public ComponentBroadcastLiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: slots 0 to 6 hold the views that executeBindings writes to, and
        // slots 7 to 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ComponentBroadcastLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, used by updateRegistration and
        // onFieldChange; each cast must match the view found in its slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.SeekBar) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[19]
            , (android.support.constraint.Guideline) bindings[8]
            , (tyrantgit.widget.HeartLayout) bindings[13]
            , (tyrantgit.widget.HeartLayout) bindings[15]
            , (ru.zalvero.ui.widget.FireLikeView) bindings[14]
            , (ru.zalvero.ui.widget.FireLikeView) bindings[16]
            , (android.support.constraint.Guideline) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // mapBindings located slots 0 to 6 through their tags; the tags are cleared once the views
        // are held, and setRootTag then ties the root to this binding.
        this.circle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.support.constraint.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.synopsisProgress.setTag(null);
        this.synopsisTimer.setTag(null);
        this.title.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, and every mask in
        // executeBindings includes 0x40, so the first pass reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; nothing is lost because
                // 0x40 matches every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x40).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id used for vm, the same id setVm passes to notifyPropertyChanged; any other id
        // leaves state untouched and returns false, telling the caller this binding did not take
        // the variable.
        if (6 == variableId) {
            setVm((BroadcastLiveComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BroadcastLiveComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every per-property mask. For example, setVm(x) sets 0x20, and 0x20 &
            // 0x61, 0x62, 0x64, 0x68 and 0x70 are all non-zero, so all five observables of the new
            // vm are reread and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the first argument of updateRegistration in executeBindings (0
        // title, 1 timer text, 2 status, 3 full screen, 4 progress); other ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmSynopsisTimerText((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmCreateSynopsisStatus((android.databinding.ObservableField<ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus>) object, fieldId);
            case 3 :
                return onChangeVmIsFullScreen((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 4 :
                return onChangeVmSynopsisProgressValue((ru.zalvero.base.databinding.model.ObservableInteger) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ru.zalvero.base.databinding.model.ObservableString VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the binding dirty; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is tested only through mask 0x61, so a title change reruns just the
                    // title read and its setText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSynopsisTimerText(ru.zalvero.base.databinding.model.ObservableString VmSynopsisTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only mask 0x62, so a timer text change updates the text of
                    // synopsisTimer and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreateSynopsisStatus(android.databinding.ObservableField<ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus> VmCreateSynopsisStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches mask 0x64, which recomputes both the REC and not-CLOSED checks
                    // and updates the visibility of synopsisProgress and synopsisTimer.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFullScreen(ru.zalvero.base.databinding.model.ObservableBool VmIsFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches mask 0x68: the visibility of mboundView6 and the background
                    // colour of videoContainer.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSynopsisProgressValue(ru.zalvero.base.databinding.model.ObservableInteger VmSynopsisProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 reaches only mask 0x70, so only the progress value of synopsisProgress
                    // is set again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each read block and its matching view update test the same mask, so a local left at its
        // default here is never written to a view.
        long dirtyFlags = 0;
        int vmVideoContainerBgColor = 0;
        java.lang.String vmSynopsisTimerTextGet = null;
        boolean vmIsFullScreenGet = false;
        int javaLangIntegerVmSynopsisProgressValueGetInt0 = 0;
        java.lang.String vmTitleGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmTitle = null;
        boolean vmCreateSynopsisStatusNotClosed = false;
        ru.zalvero.base.databinding.model.ObservableInteger vmSynopsisProgressValue = null;
        ru.zalvero.base.databinding.model.ObservableString vmSynopsisTimerText = null;
        boolean vmSynopsisStatusIsRec = false;
        ru.zalvero.base.databinding.model.ObservableBool vmIsFullScreen = null;
        android.databinding.ObservableField<ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus> vmCreateSynopsisStatus = null;
        ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus vmCreateSynopsisStatusGet = null;

        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one vm even if setVm runs meanwhile.
        ru.zalvero.ng.engine.component.broadcast.BroadcastLiveComponent vm = mVm;

        // 0x7f covers flags 0 to 6; when none of them is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm.title
                    vmTitle = ((vm != null) ? vm.getTitle() : null);
                    // updateRegistration moves the listener for local field 0 to the current title
                    // observable, so after vm is replaced, changes on the old observable stop
                    // reaching onFieldChange.
                    updateRegistration(0, vmTitle);
                    // read vm.title.get()
                    vmTitleGet = ((vmTitle != null) ? vmTitle.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read vm.synopsisTimerText
                    vmSynopsisTimerText = ((vm != null) ? vm.getSynopsisTimerText() : null);
                    updateRegistration(1, vmSynopsisTimerText);
                    // read vm.synopsisTimerText.get()
                    vmSynopsisTimerTextGet = ((vmSynopsisTimerText != null) ? vmSynopsisTimerText.get() : null);
            }
            // With a null vm or a null status, vmCreateSynopsisStatusGet is null. isRec is then
            // false and notClosed is true (null != CLOSED), so the timer is shown and the progress
            // bar is hidden.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read vm.createSynopsisStatus
                    vmCreateSynopsisStatus = ((vm != null) ? vm.getCreateSynopsisStatus() : null);
                    updateRegistration(2, vmCreateSynopsisStatus);
                    // read vm.createSynopsisStatus.get()
                    vmCreateSynopsisStatusGet = ((vmCreateSynopsisStatus != null) ? vmCreateSynopsisStatus.get() : null);

                    // read vm.createSynopsisStatus.get() == REC
                    vmSynopsisStatusIsRec = vmCreateSynopsisStatusGet == ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus.REC;
                    // read vm.createSynopsisStatus.get() != CLOSED
                    vmCreateSynopsisStatusNotClosed = vmCreateSynopsisStatusGet != ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus.CLOSED;
            }
            // With a null vm or a null observable the flag reads false, which gives a transparent
            // background and a hidden mboundView6.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.isFullScreen
                    vmIsFullScreen = ((vm != null) ? vm.isFullScreen() : null);
                    updateRegistration(3, vmIsFullScreen);
                    // read vm.isFullScreen.get()
                    vmIsFullScreenGet = ((vmIsFullScreen != null) ? vmIsFullScreen.get() : false);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmIsFullScreenGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read vm.isFullScreen ? @android:color/black : @android:color/transparent
                vmVideoContainerBgColor = ((vmIsFullScreenGet) ? (getColorFromResource(videoContainer, android.R.color.black)) : (getColorFromResource(videoContainer, android.R.color.transparent)));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read vm.synopsisProgressValue
                    vmSynopsisProgressValue = ((vm != null) ? vm.getSynopsisProgressValue() : null);
                    updateRegistration(4, vmSynopsisProgressValue);
                    // read vm.synopsisProgressValue.get()
                    javaLangIntegerVmSynopsisProgressValueGetInt0 = ((vmSynopsisProgressValue != null) ? vmSynopsisProgressValue.get() : 0);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
        // Only a full invalidation reaches this, because the value for circle is the constant
        // false; setVm alone does not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible2(this.circle, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible2(this.synopsisProgress, vmSynopsisStatusIsRec);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible2(this.synopsisTimer, vmCreateSynopsisStatusNotClosed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.synopsisTimer, vmSynopsisTimerTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.synopsisProgress.setProgress(javaLangIntegerVmSynopsisProgressValueGetInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible2(this.mboundView6, vmIsFullScreenGet);
            // The colour int is wrapped into a drawable, because setBackground takes a drawable
            // rather than a colour.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoContainer, android.databinding.adapters.Converters.convertColorToDrawable(vmVideoContainerBgColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.synopsisTimerText
        flag 2 (0x4L): vm.createSynopsisStatus
        flag 3 (0x8L): vm.isFullScreen
        flag 4 (0x10L): vm.synopsisProgressValue
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): vm.isFullScreen ? @android:color/black : @android:color/transparent
        flag 8 (0x100L): vm.isFullScreen ? @android:color/black : @android:color/transparent
    flag mapping end*/
}
