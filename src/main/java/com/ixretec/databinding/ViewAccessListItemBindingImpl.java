/*
 * Shows an access-list row's title by reading an ObservableString from the vm and writing its
 * value into the row's TextView. During each rebind the binding registers a listener on that
 * ObservableString in observed-field slot 0, so a later change to the string marks the binding
 * dirty through onFieldChange. Replacing the vm with setVm also marks it dirty, and the next
 * rebind moves the listener to the new vm's title.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ui.adapter.access.AccessVh;

public class ViewAccessListItemBindingImpl extends ViewAccessListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 the title's content changed, 0x2 the vm was replaced, 0x4 a full rebind; all ones
     * until the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewAccessListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView, which is also `title`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewAccessListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which updateRegistration later fills with the vm's title.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it lies within the 0x7 mask checked in executeBindings.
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
            // Accepts only id 6, the vm; any other id returns false.
            if (6 == variableId) {
                setVm((AccessVh) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccessVh Vm) {
        this.mVm = Vm;
        
            synchronized(this) {
                // Bit 0x2 makes the next rebind re-read vm.title and move the listener from the
                // old vm's string to the new one.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the vm's title string.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableString vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the string marks the title dirty and returns true; other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Stay null when vm or its title is null, so the text is then set from null.
        ObservableString vmTitle = null;
        java.lang.String titleGet = null;
        AccessVh vm = mVm;

        // Any of the three bits means the title must be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registers a listener on the current title in slot 0, replacing any earlier one;
                // with null it removes the registration.
                updateRegistration(0, vmTitle);


                // Reads the string's current value only after the listener is in place.
                if (vmTitle != null) {
                    // read vm.title.get()
                    titleGet = vmTitle.get();
                }
        }
        // Example: after the title string changes the flags are 0x1, which is within 0x7, so the
        // new text is written.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleGet);
        }
    }

}
