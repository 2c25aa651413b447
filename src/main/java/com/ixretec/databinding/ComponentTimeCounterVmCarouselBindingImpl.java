/*
 * Maps the carousel layout into five slots and ties the two nested plate bindings into its own
 * dirty tracking. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding first and then plate1 and plate2, so the three act as one unit. A change
 * reported by a plate sets that plate's bit. A binding pass clears all bits and runs both plates'
 * bindings, and has nothing of its own to write.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Countdown banner: two plates and a label, all set by TimeCounterCarousel; nothing is bound.
 */
public class ComponentTimeCounterVmCarouselBindingImpl extends ComponentTimeCounterVmCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are: 0 the card root, 1 the inner LinearLayout that holds both includes, 2 and 3
        // the two plate bindings, and 4 the label.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"component_time_counter_plate", "component_time_counter_plate"},
            new int[] {2, 3},
            new int[] {com.ixretec.R.layout.component_time_counter_plate, com.ixretec.R.layout.component_time_counter_plate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.label, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ComponentTimeCounterVmCarouselBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentTimeCounterVmCarouselBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is plate1 and id 1 is plate2, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.ixretec.databinding.ComponentTimeCounterPlateBinding) bindings[2]
            , (com.ixretec.databinding.ComponentTimeCounterPlateBinding) bindings[3]
            );
        // The card root and the inner layout both carried locating tags. Clearing them leaves only
        // the root tag that setRootTag sets.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the unnamed third bit. The plates are invalidated too, so a full rebind
                // reaches them.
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
        // The plates are checked after this binding's own flags, so pending work in either plate
        // makes the whole carousel report pending work.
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
        // No variables exist for this layout, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plate1.setLifecycleOwner(lifecycleOwner);
        plate2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlate1((com.ixretec.databinding.ComponentTimeCounterPlateBinding) object, fieldId);
            case 1 :
                return onChangePlate2((com.ixretec.databinding.ComponentTimeCounterPlateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlate1(com.ixretec.databinding.ComponentTimeCounterPlateBinding Plate1, int fieldId) {
        // Only a whole-object change (BR._all) marks plate1 dirty. Starting from 0, this sets
        // mDirtyFlags to 0x1, and a following plate2 change makes it 0x3.
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlate2(com.ixretec.databinding.ComponentTimeCounterPlateBinding Plate2, int fieldId) {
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
            // Copying and then zeroing under the lock keeps any change a plate flags during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
