/*
 * Keeps the block item's views in step with its vm through a set of dirty flag bits. setVm,
 * invalidateAll and changes to vm.checked each set a flag and ask for a rebind, and
 * executeBindings later takes and clears the flags and updates only the views those flags cover.
 * The text and the selected state come from vm, the checked observable is watched as local field
 * 0, and a click on the root is forwarded to vm.onClick through a generated callback. Every read
 * or write of the flags happens under a lock on the binding itself.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One filter block: its text, selected while vm.checked is set; a click calls vm.onClick().
 */
public class ItemFilterViewmodeBlockContentBindingImpl extends ItemFilterViewmodeBlockContentBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so mapBindings finds both views without
        // any id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFilterViewmodeBlockContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two bound views into an array: index 0 is the root frame and
        // index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterViewmodeBlockContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, vm.checked, and it has id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view has been picked out.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Marks every view dirty, so the first pass sets the text, the selected state and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not ORed, so only flag 2 is left. Both the 0x7 and
                // 0x6 masks in executeBindings include it, so this one flag still refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag that is still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeBlockContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeBlockContent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 covers the text and the selected state but not the click listener, because
            // the listener does not depend on which vm is set.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding see that vm
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.checked observable that executeBindings registers.
                return onChangeVmChecked((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChecked(ru.zalvero.base.databinding.model.ObservableBool VmChecked, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false and leaves the flags
        // as they were, while true tells the base class that a rebind is needed.
        if (fieldId == com.ixretec.BR._all) {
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
            // The flags are read and cleared under the lock, so a flag another thread sets after
            // this point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeBlockContent vm = mVm;
        ru.zalvero.base.databinding.model.ObservableBool vmChecked = null;
        boolean vmCheckedGet = false;

        // Mask 0x7 matches any of the three flags, because a new vm, a new checked value and a
        // full invalidate all need the current checked value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.checked
                vmChecked = vm.getChecked();
            }
            // Registers the current checked observable as local field 0 in place of any earlier
            // one, so its changes reach onChangeVmChecked. If vm or checked is null, the selected
            // state is bound as false.
            updateRegistration(0, vmChecked);
            if (vmChecked != null) {
                // read vm.checked.get()
                vmCheckedGet = vmChecked.get();
            }
        }
        // The text is read again only for flag 1 or flag 2, so a checked change on its own (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            java.lang.String vmText = null;
            if (vm != null) {
                // read vm.text
                vmText = vm.getText();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmText);
        }
        // Example: after vm.checked changes, dirtyFlags is 0x1, so this block and the first 0x7
        // block are the only ones that run, and only the selected state changes.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setSelected(vmCheckedGet);
        }
        // Only invalidateAll sets this flag, so a new vm does not reattach the listener. It does
        // not need to, because the callback reads mVm at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Uses whichever vm is current when the click happens. If there is no vm, the
                // click is ignored.
                ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeBlockContent vm = mVm;
                if (vm != null) {
                    vm.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checked
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
