/*
 * Shows the title of a ListProgramRelatedComponent and keeps it current by observing the
 * component's ObservableStringProperty. Each binding pass registers local field 0 on the current
 * title property. A title change then sets bit 0x1 through onFieldChange and schedules another
 * pass. setVm sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the lock and refreshes the title text when any of them is set.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.ListProgramRelatedComponent;
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty;

public class ItemProgramRelatedBindingImpl extends ItemProgramRelatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to their slots. Slot 0 is the card and slot
     * 1 the title, both found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }

    public ItemProgramRelatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProgramRelatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves local field 0 for the title property.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.card.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 lies inside the pass mask 0x7 and
                // forces the same full refresh.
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
        // 6 is the id of the "vm" binding variable
        if (6 == variableId) {
            setVm((ListProgramRelatedComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ListProgramRelatedComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new component's title and move the listener
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableStringProperty) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and reports no change.
     */
    private boolean onChangeVmTitle(ObservableStringProperty VmTitle, int fieldId) {
        // 0 means all properties of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps any change that arrives during
            // the pass for the next pass.
            mDirtyFlags = 0;
        }
        String vmTitleGet = null;
        ListProgramRelatedComponent vm = mVm;
        ObservableStringProperty vmTitle = null;

        // For example, if title.set is called after binding, onChangeVmTitle sets 0x1. This pass
        // then sees 0x1 & 0x7 != 0, re-reads vm.getTitle() and its value, and updates the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            // This runs even when the property is null. Registering null drops the listener from
            // the old title, so a replaced or cleared vm no longer triggers passes.
            updateRegistration(0, vmTitle);


            if (vmTitle != null) {
                // read vm.title.get()
                vmTitleGet = vmTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or a null title property leaves vmTitleGet null, and the title is cleared.
            TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
