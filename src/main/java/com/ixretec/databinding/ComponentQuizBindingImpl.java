/*
 * Binds a QuizComponent's oProgressVisible property to the visibility of the ProgressBar in slot
 * 1, and leaves stateContainer to outside code. Three dirty bits drive the cycle: 0x1 when the
 * observed property reports a change, 0x2 when setVm replaces the component, and 0x4 from
 * invalidateAll. executeBindings snapshots and clears them, re-reads vm, re-registers the property
 * in observer slot 0 and applies the visibility. onFieldChange turns that slot's change events
 * back into bit 0x1, so the view follows the property without another setVm.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the quiz screen to a QuizComponent: the progress bar follows oProgressVisible.
 */
public class ComponentQuizBindingImpl extends ComponentQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.state_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ComponentQuizBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentQuizBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, which updateRegistration and onFieldChange use
        // for oProgressVisible.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 6 is the only one accepted, the same id setVm passes to
        // notifyPropertyChanged; any other id returns false and leaves mVm unchanged.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.vote.QuizComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.vote.QuizComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm bit before requesting a rebind, so the next pass recomputes visibility;
            // a null vm hides the bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOProgressVisible((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOProgressVisible(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOProgressVisible, int fieldId) {
        // Only a fieldId equal to BR._all sets 0x1 and returns true; any other field id is ignored
        // and returns false.
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.vote.QuizComponent vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOProgressVisible = null;
        boolean vmOProgressVisibleGet = false;

        // 0x7 covers all three bits, so any reason re-reads the property: after setVm the flags
        // are 0x2, and 0x2 & 0x7 = 0x2 passes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.oProgressVisible
                vmOProgressVisible = vm.getOProgressVisible();
            }
            // Called even with null, so slot 0 follows the current property and a replaced or
            // cleared vm stops delivering changes from the old one.
            updateRegistration(0, vmOProgressVisible);
            if (vmOProgressVisible != null) {
                // read vm.oProgressVisible.get()
                vmOProgressVisibleGet = vmOProgressVisible.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value defaults to false, so a null vm or property gives GONE, which also frees
            // the bar's layout space.
            this.mboundView1.setVisibility(vmOProgressVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oProgressVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
