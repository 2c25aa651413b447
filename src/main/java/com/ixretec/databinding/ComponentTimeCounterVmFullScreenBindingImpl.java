/*
 * Implements the full-screen time counter binding. It finds the root ConstraintLayout, the label
 * and the two included plate layouts. Invalidation, pending-binding checks, the lifecycle owner
 * and rebinding are forwarded to both plates. State is a single dirty-flag word guarded by
 * synchronizing on this: invalidateAll sets 0x8, plate change notices set 0x1 and 0x2, and
 * executeBindings clears the word and then runs each plate's own pending bindings.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.timecounter.viewmode.TimeCounterFullScreen;

public class ComponentTimeCounterVmFullScreenBindingImpl extends ComponentTimeCounterVmFullScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 is the root, 1 and 2 are the plate includes, and 3 is the label.
        // The arrays passed to setIncludes line up by position, so include slots 1 and 2 both use
        // the plate layout.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"component_time_counter_plate", "component_time_counter_plate"},
                new int[]{1, 2},
                new int[]{R.layout.component_time_counter_plate, R.layout.component_time_counter_plate});
        sViewsWithIds = new SparseIntArray();
        // The label is found by its view id rather than by a binding tag, and lands in slot 3.
        sViewsWithIds.put(R.id.label, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootContainer;

    public ComponentTimeCounterVmFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array from the include and id
        // tables above. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ComponentTimeCounterVmFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observable slot per plate, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (com.ixretec.databinding.ComponentTimeCounterPlateBinding) bindings[1]
                , (com.ixretec.databinding.ComponentTimeCounterPlateBinding) bindings[2]
        );
        // initialize components
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that was read while mapping.
        this.rootContainer.setTag(null);

        setRootTag(root);
        // Runs last, so every field, including both plates, is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so bits 0x1 and 0x2 are dropped; the next two lines
            // invalidate both plates directly.
            mDirtyFlags = 0x8L;
        }
        plate1.invalidateAll();
        plate2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in either plate counts. The binding's own flags are
            // checked first, so the plates are only queried when those flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plate1.hasPendingBindings()) {
            return true;
        }
        if (plate2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell that the variable does not belong here.
        if (6 == variableId) {
            setVm((TimeCounterFullScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TimeCounterFullScreen Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both plates get the same owner as this binding, so their observers follow the same
        // lifecycle.
        plate1.setLifecycleOwner(lifecycleOwner);
        plate2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 and 1 are the two plate slots. Any other id falls through and reports
            // no change.
            case 0:
                return onChangePlate1((com.ixretec.databinding.ComponentTimeCounterPlateBinding) object, fieldId);
            case 1:
                return onChangePlate2((com.ixretec.databinding.ComponentTimeCounterPlateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlate1(com.ixretec.databinding.ComponentTimeCounterPlateBinding Plate1, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the plate marks it dirty, and returning true tells the base class
            // that a rebind is needed. Any other field id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlate2(com.ixretec.databinding.ComponentTimeCounterPlateBinding Plate2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The word is read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the plates' pending bindings, plate1 then plate2; this layout binds no values of
        // its own.
        executeBindingsOn(plate1);
        executeBindingsOn(plate2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
