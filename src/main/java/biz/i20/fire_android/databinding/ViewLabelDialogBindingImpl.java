/*
 * Concrete binding for view_label_dialog that keeps the RecyclerView's adapter in step with the vm
 * variable. setVm, called directly or through setVariable(BR.vm, …), stores the LabelDialog, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings then
 * takes and clears both bits and, if either was set, reads vm.adapter and installs it on list.
 * Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package biz.i20.fire_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;
import biz.i20.fire_android.widget.firegram.labelbar.labeldialog.LabelAdapter;
import biz.i20.fire_android.widget.firegram.labelbar.labeldialog.LabelDialog;

public class ViewLabelDialogBindingImpl extends ViewLabelDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only title is mapped by id, to slot 2; list in slot 1 has no entry here, so the base
        // class locates it through its binding tag.
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewLabelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout, list and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLabelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // list was located through its tag, so the tag is cleared once the reference is held.
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass installs the adapter even when vm was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for everything, distinct from vm's 0x1, so a full invalidation
                // rebinds list even when vm is unchanged.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is recognised; any other id returns false and changes nothing. A non-null
        // value of another type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((LabelDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LabelDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps any bit already pending: flags of 0x2 become 0x3, and executeBindings
            // still sees both.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding as an Observable that BR.vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelAdapter vmAdapter = null;
        LabelDialog vm = mVm;

        // The mask 0x3 covers both bits, so flags of 0x1 (setVm only) or 0x2 (invalidateAll only)
        // both lead to reading the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null vm leaves vmAdapter null, so the list is given a null adapter and drops
                // any earlier one.
                if (vm != null) {
                    vmAdapter = vm.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.list.setAdapter(vmAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
