/*
 * Shows one stream row. The TextView text is the StreamVh title, and its right-hand drawable
 * reflects whether the stream is selected. Four things set bits in mDirtyFlags and request a
 * rebind: setVm, changes to the title ObservableString, changes to the selected ObservableBool,
 * and invalidateAll. executeBindings takes and clears those bits under the lock, re-registers
 * listeners on the current observables and updates only the parts whose bits were set.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ui.choosestreamdialogfragment.StreamVh;
import ru.zalvero.util.BindingAdapters;

public class ViewStreamListItemBindingImpl extends ViewStreamListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewStreamListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view slot: the root TextView, which is also item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewStreamListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are vm.title (index 0) and vm.selected (index 1), the indices used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. That bit is inside every mask in
                // executeBindings, so the title and the drawable are both refreshed.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((StreamVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable StreamVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 passes both 0xd and 0xe, so a new model refreshes the title and the drawable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmSelected((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(ObservableBool VmSelected, int fieldId) {
        // Only field id 0 marks the selection dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Reading and clearing in one locked step keeps changes that arrive mid-pass for a
            // later rebind.
            mDirtyFlags = 0;
        }
        StreamVh vm = mVm;
        java.lang.String vmTitleGet = null;
        Drawable vmSelectedDrawable = null;
        ObservableString vmTitle = null;
        ObservableBool vmSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title|vm|all and 0xe is selected|vm|all. Example: toggling selected sets 0x2,
            // which passes only 0xe, so the drawable is recomputed and the title is left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.getSelected();
                    }
                    // Moves the listener for index 1 onto the current selected observable. A null
                    // drops the previous listener.
                    updateRegistration(1, vmSelected);


                    // read vm.selected.get()
                    boolean vmSelectedGet = (vmSelected != null) ? vmSelected.get() : false;
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read vm.selected.get() ? @drawable/ic_done : @drawable/square_space_24dp
                vmSelectedDrawable = (vmSelectedGet) ? (getDrawableFromResource(item, R.drawable.ic_done)) : (getDrawableFromResource(item, R.drawable.square_space_24dp));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, the text is set to null.
            TextViewBindingAdapter.setText(this.item, vmTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null vm still reaches here after setVm(null). Because selection then counts as
            // false, the row shows the unselected drawable.
            BindingAdapters.CommonBindingAdapters.setDrawableRight(this.item, vmSelectedDrawable, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): vm.selected.get() is false, @drawable/square_space_24dp
        flag 5 (0x20L): vm.selected.get() is true, @drawable/ic_done
    flag mapping end*/
}
