/*
 * Ties a PushManagerComponent to the push manager views through bits in mDirtyFlags: 0x1 means the
 * vm's oHasData observable changed, 0x2 means a new vm was set, and 0x4 means full invalidation.
 * Setters and observable callbacks set bits and request a rebind. executeBindings later reads and
 * clears the bits in one synchronized step and pushes values into the views. oHasData drives the
 * visibility of the list and the gap in opposite directions, the vm adapter goes into the
 * RecyclerView, and clicks on the add button reach vm.onAddClick through one shared callback.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.ng.engine.component.pushmanager.PushManagerComponent;

public class ComponentPushManagerBindingImpl extends ComponentPushManagerBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    public ComponentPushManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views into an array; sIncludes and sViewsWithIds are null, so no included
        // layouts or id-only lookups take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentPushManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched, here only vm.oHasData at local field id 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // The views are now held directly, so the tags that the mapping step read are cleared.
        this.add.setTag(null);
        this.gap.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is created once and reused. It is attached to the add
        // button only during a pass that has bit 0x4 set.
        mCallback104 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. Every mask that executeBindings tests (0x7,
                // 0x6, 0x4) includes this bit, so a full pass refreshes every view.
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
        // 6 is the id of the vm variable
        if (6 == variableId) {
            // Passing a value of another type for id 6 makes this cast throw ClassCastException.
            setVm((PushManagerComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PushManagerComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0x7 and 0x6, so visibility and the adapter are
            // recomputed, but the click listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOHasData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOHasData(android.databinding.ObservableBoolean VmOHasData, int fieldId) {
        // field id 0 means the whole observable changed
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
            // Because the flags are read and cleared under the lock, a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean VmOHasData = null;
        boolean vmOHasDataBooleanFalse = false;
        PushManagerComponent vm = mVm;
        com.mikepenz.fastadapter.adapters.ItemAdapter<ru.zalvero.ng.engine.component.pushmanager.listitem.PushItem> vmAdapter = null;
        boolean vmOHasData = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.oHasData
                    VmOHasData = vm.getOHasData();
                }
                // Registers on each pass, so after a vm swap the listener follows the new
                // oHasData. When vm or its observable is missing, null is passed.
                updateRegistration(0, VmOHasData);


                if (VmOHasData != null) {
                    // read vm.oHasData.get()
                    vmOHasData = VmOHasData.get();
                }


                // read !vm.oHasData.get()
                vmOHasDataBooleanFalse = !vmOHasData;
        }
        // The adapter is read again only for bit 0x2 or 0x4. A pass with only 0x1, an oHasData
        // change, leaves the list's adapter as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.add.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm or a null observable, vmOHasData stays false, so the gap is shown and
            // the list is hidden.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.gap, vmOHasDataBooleanFalse);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.list, vmOHasData);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.list.setAdapter(vmAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so a click that happens after the vm has been set to null
        // does nothing.
        PushManagerComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onAddClick();
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
