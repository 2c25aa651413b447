/*
 * Drives the QR code row from a QRCodeItem: the error text is shown or hidden from the item's
 * oWrong flag, while the QR image is only exposed to callers and is not bound here. Setting the
 * item, or a change in oWrong, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits and, if any bit is set, rereads oWrong and updates the error view. Bit
 * 0x1 is oWrong, 0x2 a new item and 0x4 a full invalidation.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ItemMyProfileQrCodeBindingImpl extends ItemMyProfileQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2, the QR image, is found by id; slots 0 and 1 are located by tag.
        sViewsWithIds.put(R.id.qr_code, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyProfileQrCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileQrCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable, oWrong, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces all flags with 0x4 so the first pass runs even before an item is set.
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
        // Id 6 is the vm; every other id returns false without changing state.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.myprofile.QRCodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.myprofile.QRCodeItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOWrong((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; other ids return false and cause no rebind.
     */
    private boolean onChangeVmOWrong(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmO, int fieldId) {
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
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.myprofile.QRCodeItem vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOWrong = null;
        boolean vmOWrongGet = false;

        // Mask 0x7 covers all three bits, so any change reruns the whole read. Example: with a
        // null vm, vmOWrong is null, the listener is dropped and setVisible receives false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.oWrong
                    vmOWrong = vm.getOWrong();
                }
                // Moves the listener to the current oWrong object so a replaced item no longer
                // causes rebinds here.
                updateRegistration(0, vmOWrong);


                if (vmOWrong != null) {
                    // read vm.oWrong.get()
                    vmOWrongGet = vmOWrong.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.error, vmOWrongGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
