/*
 * Concrete binding for partial_debug_switch, with the SwitchCompat as layout root in the single
 * slot that mapBindings returns. The only thing it pushes to the view is a fixed
 * BindingAdapters.setLabelTypeface(switchButton, true) call. That call runs on a pass where the
 * full-refresh bit 0x2 is set, which both the all-ones start value and invalidateAll do.
 * setVariable routes id 6 to setVm, which stores the item without marking anything dirty, so the
 * item does not reach the switch through executeBindings.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import ru.zalvero.debug.SwitchDebugItem;
import ru.zalvero.util.BindingAdapters;

public class PartialDebugSwitchBindingImpl extends PartialDebugSwitchBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialDebugSwitchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartialDebugSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[0]
            );
        // The switch is also the root, so this clears the root's tag before setRootTag.
        this.switchButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 6 returns false; a non-SwitchDebugItem value under id 6 fails the
        // cast.
        if (6 == variableId) {
            setVm((SwitchDebugItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SwitchDebugItem Vm) {
        // Stores the item only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the typeface
        // is applied; a pass with no bits set skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setLabelTypeface(this.switchButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
