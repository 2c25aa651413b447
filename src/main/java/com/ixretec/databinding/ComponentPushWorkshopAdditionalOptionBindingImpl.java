/*
 * Keeps the value text view of an additional option card in step with the vm's oValue, an
 * ObservableCharSequence. mDirtyFlags uses 0x1 for a change in oValue, 0x2 for a new vm and 0x4
 * for a full invalidation. executeBindings reads and clears these bits under a lock, registers on
 * the current oValue and sets its text. The icon, divider, title and arrow are located here but
 * never written, and the card root has no bound values.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.pushworkshop.option.PushWorkshopAdditionalOptionVm;

public class ComponentPushWorkshopAdditionalOptionBindingImpl extends ComponentPushWorkshopAdditionalOptionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 2 to 5. Slots 0 and 1 hold the root card and the value
        // text, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ComponentPushWorkshopAdditionalOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the value text and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentPushWorkshopAdditionalOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single watched observable, vm.oValue.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on value; the four views mapped by id are left as
        // they were.
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings tests, so a full pass rewrites
                // the value text.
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
            setVm((PushWorkshopAdditionalOptionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PushWorkshopAdditionalOptionVm Vm) {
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
                return onChangeVmOValue((ru.zalvero.base.databinding.model.ObservableCharSequence) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOValue(ru.zalvero.base.databinding.model.ObservableCharSequence VmOValue, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.base.databinding.model.ObservableCharSequence VmOValue = null;
        java.lang.CharSequence vmOValueGet = null;
        PushWorkshopAdditionalOptionVm vm = mVm;

        // All three bits lead to the same work, because oValue is the only thing this binding
        // reads from vm.
        if ((dirtyFlags & 0x7L) != 0) {




                if (vm != null) {
                    // read vm.oValue
                    VmOValue = vm.getOValue();
                }
                // Registering again on each pass moves the listener to the oValue of a newly set
                // vm, or passes null when there is none.
                updateRegistration(0, VmOValue);


                if (VmOValue != null) {
                    // read vm.oValue.get()
                    vmOValueGet = VmOValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When vm or oValue is null, vmOValueGet stays null and is passed to setText
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, vmOValueGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows this to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
