/*
 * Binds the QR access-check layout by mapping the root, the included progress-bar cover and the
 * scanner view into fields, and forwards invalidation, pending checks, lifecycle owner and binding
 * passes to the cover. It registers no observables and binds no expressions of its own. setVm only
 * stores the reference, so nothing here reacts to a new vm; each binding pass just clears the
 * flags and runs the cover's bindings.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ComponentAccessCheckByQrBindingImpl extends ComponentAccessCheckByQrBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the included cover, 2 the scanner view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {1},
            new int[] {com.ixretec.R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.scanner, 2);
    }
    // views
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding progressBarCover;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentAccessCheckByQrBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentAccessCheckByQrBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[2]
            );
        this.progressBarCover = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[1];
        setContainedBinding(this.progressBarCover);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single marker bit; any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        progressBarCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is accepted as vm; any other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.access.AccessCheckByQrComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.access.AccessCheckByQrComponent Vm) {
        // No dirty bit or rebind follows the assignment, so the views are not refreshed for a new
        // vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags are never tested; clearing them is what ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBarCover);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
