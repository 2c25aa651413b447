/*
 * Shows a FilterTitleVh's model title in the root TextView. setVm stores the holder, ORs dirty bit
 * 0x1, notifies observers and requests a rebind; executeBindings takes and clears the bits and
 * rewrites the text when bit 0x1 or the invalidate-all bit 0x2 is set. The title is read only
 * during that pass, so a later change to the model's title shows only after setVm or invalidateAll
 * marks the binding dirty again.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Title of a filter group: the text is the title of the holder's model.
 */
public class ItemFilterSubtitleBindingImpl extends ItemFilterSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemFilterSubtitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the TextView is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterSubtitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 selects vm; other ids return false. The value must be a FilterTitleVh or null, or
        // the cast fails.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.filter.FilterTitleVh) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.filter.FilterTitleVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        ru.zalvero.ng.engine.component.filter.FilterTitleVh vm = mVm;
        // 0x3 is vm (0x1) plus invalidate-all (0x2); setVm gives 0x1 and the constructor's
        // invalidateAll gives 0x2, and both pass.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String vmModelTitle = null;
            // Both checks guard the chained read: with no vm or no model, vmModelTitle stays null.
            if (vm != null && vm.getModel() != null) {
                // read vm.model.title
                vmModelTitle = vm.getModel().getTitle();
            }
            // A null title leaves the TextView empty, and the adapter skips the call when the text
            // has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmModelTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
