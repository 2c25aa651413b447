/*
 * Keeps a checkbox row in step with a FilterViewmodeCheckboxesContent: its text goes to a
 * TextView, its observable checked flag goes to the CheckBox, and clicks on the root
 * ConstraintLayout go to vm.onClick. The shared state is mDirtyFlags. Bit 0x1 marks a change in
 * the observed checked value, 0x2 a new view model, and 0x4 a full invalidation. setVm and
 * onChangeVmChecked set bits and a rebind follows; executeBindings takes a snapshot, clears the
 * flags and re-reads only what the set bits need. updateRegistration keeps slot 0 listening to the
 * current checked observable, so later changes come back through onFieldChange.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.filter.viewmode.checkboxes.FilterViewmodeCheckboxesContent;

public class ItemFilterViewmodeCheckboxesCheckboxBindingImpl extends ItemFilterViewmodeCheckboxesCheckboxBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ItemFilterViewmodeCheckboxesCheckboxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 is the ConstraintLayout root, 1 the TextView and 2 the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterViewmodeCheckboxesCheckboxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for vm.checked.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            );
        this.cb.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to force every update, because each mask tested in
                // executeBindings (0x7, 0x6, 0x4) contains it.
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
        // Id 6 is the only variable this layout accepts. Any other id changes nothing and returns
        // false.
        if (6 == variableId) {
            setVm((FilterViewmodeCheckboxesContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FilterViewmodeCheckboxesContent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both the text and the checked observable from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChecked((ObservableBool) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the value dirty and returns true, which lets the base class schedule a
     * rebind. Other ids are ignored.
     */
    private boolean onChangeVmChecked(ObservableBool VmChecked, int fieldId) {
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
        java.lang.String vmText = null;
        ObservableBool vmChecked = null;
        boolean vmCheckedGet = false;
        ru.zalvero.ng.engine.component.filter.viewmode.checkboxes.FilterViewmodeCheckboxesContent vm = mVm;

        // Example: after setVm alone the flags are 0x2. The text is read (0x2 & 0x6 is nonzero)
        // and so is checked, but the click listener is not set again. After a checked change alone
        // the flags are 0x1: the text is skipped and only the checkbox updates.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
            }

                // checked is read whenever any bit is set, because both the checkbox and the slot
                // registration need it.
                if (vm != null) {
                    // read vm.checked
                    vmChecked = vm.getChecked();
                }
            // This re-points slot 0 at the current observable. A null model passes null, so no
            // checked observable is watched.
            updateRegistration(0, vmChecked);


                // With no model or no observable, vmCheckedGet stays false and the box shows
                // unchecked.
                if (vmChecked != null) {
                    // read vm.checked.get()
                    vmCheckedGet = vmChecked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cb, vmCheckedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is set only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.filter.viewmode.checkboxes.FilterViewmodeCheckboxesContent vm = mVm;



        // With no model set, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
