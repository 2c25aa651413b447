/*
 * Implements the date tabs binding: it shows the vm's observable month string in the month
 * TextView. Setting the vm or changing the month observable sets a dirty bit and requests a
 * rebind. executeBindings then rereads vm.month, moves the observer onto the current observable
 * and sets the text. The tabs view is only mapped here; it has no bound values.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentDateTabsBindingImpl extends ComponentDateTabsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tabs has an id but no expression, so it is placed in slot 2 directly; month in slot 1 is
        // found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentDateTabsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentDateTabsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for vm.month in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside the 0x7 mask, so the first
                // pass sets the month text.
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
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.datepager.DCDatePagerComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.datepager.DCDatePagerComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Replacing the vm sets bit 0x2, which the 0x7 mask covers, so the month is read again
            // from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMonth((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMonth(ru.zalvero.base.databinding.model.ObservableString VmMonth, int fieldId) {
        // Only fieldId 0, the whole-observable change, marks the month dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock lets changes made during the pass queue
            // a new pass.
            mDirtyFlags = 0;
        }
        ru.zalvero.base.databinding.model.ObservableString VmMonth = null;
        java.lang.String vmMonthGet = null;
        ru.zalvero.ng.engine.component.datepager.DCDatePagerComponent vm = mVm;

        // 0x7 covers the month, vm and full-invalidation bits, so any dirty bit rereads the month.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.month
                    VmMonth = vm.getMonth();
                }
                // The slot 0 observer moves to the current month observable; a null observable
                // leaves the slot with nothing observed.
                updateRegistration(0, VmMonth);


                // If the vm or its month is null, the text is set to null.
                if (VmMonth != null) {
                    // read vm.month.get()
                    vmMonthGet = VmMonth.get();
                }
        }
        // This uses the same mask as the read block above, so the text is set exactly when the
        // month was reread.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.month, vmMonthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.month
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
