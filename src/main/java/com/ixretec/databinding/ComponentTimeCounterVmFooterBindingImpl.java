/*
 * Maps the footer layout into four slots and folds the two plate bindings into its own checks for
 * pending work. The constructor fills the base fields, clears the root's locating tag, stores
 * itself on the root and invalidates everything. After that, a plate's whole-object change sets
 * that plate's bit, and executeBindings clears all bits and runs both plates. With no variables or
 * bound expressions, the plates' passes are the only work done.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Countdown footer: two plates and a label, all set by TimeCounterFooter; nothing is bound.
 */
public class ComponentTimeCounterVmFooterBindingImpl extends ComponentTimeCounterVmFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly in slot 0, the ConstraintLayout root. Slots 1 and 2 receive
        // the plate bindings and slot 3 the label, so the array has four entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"component_time_counter_plate", "component_time_counter_plate"},
            new int[] {1, 2},
            new int[] {com.ixretec.R.layout.component_time_counter_plate, com.ixretec.R.layout.component_time_counter_plate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.label, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentTimeCounterVmFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTimeCounterVmFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the label from slot 3 comes first, then the
        // plates from slots 1 and 2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.ixretec.databinding.ComponentTimeCounterPlateBinding) bindings[1]
            , (com.ixretec.databinding.ComponentTimeCounterPlateBinding) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the unnamed 0x4 bit, then invalidates each plate so a forced rebind
                // covers them.
                mDirtyFlags = 0x4L;
        }
        plate1.invalidateAll();
        plate2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as either plate has work, even when this binding's own flags are
        // zero.
        if (plate1.hasPendingBindings()) {
            return true;
        }
        if (plate2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each plate gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        plate1.setLifecycleOwner(lifecycleOwner);
        plate2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the observed fields: 0 for plate1 and 1 for plate2.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlate1((com.ixretec.databinding.ComponentTimeCounterPlateBinding) object, fieldId);
            case 1 :
                return onChangePlate2((com.ixretec.databinding.ComponentTimeCounterPlateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlate1(com.ixretec.databinding.ComponentTimeCounterPlateBinding Plate1, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlate2(com.ixretec.databinding.ComponentTimeCounterPlateBinding Plate2, int fieldId) {
        // Field ids other than BR._all are ignored, so only a whole-object change on plate2 sets
        // bit 0x2.
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // plate1 runs before plate2, and each call executes that plate's pending bindings within
        // this pass.
        executeBindingsOn(plate1);
        executeBindingsOn(plate2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plate1
        flag 1 (0x2L): plate2
        flag 2 (0x4L): null
    flag mapping end*/
}
