/*
 * Binds the picker's result layout: a progress bar, a list and two views found by id, all under a
 * constraint-layout root. The constructor maps the inflated views into a five-slot array, hands
 * them to the base class, clears their binding tags and calls invalidateAll so that the first pass
 * applies everything. setVm and invalidateAll record work in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those flags in one locked step, then
 * sets the list adapter and the loader tint according to which bits were set.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewUserPickerResultBindingImpl extends ViewUserPickerResultBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the tagged views: the constructor reads slot 0 as the root, 1 as the
        // progress bar and 2 as the list, so the id-only views take 3 and 4.
        sViewsWithIds.put(com.ixretec.R.id.gap, 3);
        sViewsWithIds.put(com.ixretec.R.id.ready, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewUserPickerResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserPickerResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone means a full pass. executeBindings
                // tests 0x3 for the adapter and 0x2 for the tint, so this one bit drives both.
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
        // Id 6 is the same id setVm passes to notifyPropertyChanged. Any other id is left unset
        // and reported with false.
        if (6 == variableId) {
            setVm((ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm Vm) {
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
        // localize variables for thread safety
        // vm
        ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm vm = mVm;
        // vm.adapter
        com.mikepenz.fastadapter.adapters.ItemAdapter vmAdapter = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves vmAdapter null, so the list's adapter is cleared instead of
            // keeping its old value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmAdapter = vm.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.list.setAdapter(vmAdapter);
        }
        // Only a full invalidation reaches here. setVm alone sets 0x1, so a new view model rebinds
        // the adapter but does not reapply the tint, which reads the theme colour and not the view
        // model.
        if ((dirtyFlags & 0x2L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.pg.setProgressTintList(android.content.res.ColorStateList.valueOf(ru.zalvero.ng.engine.manager.theme.ThemeManager.getColor(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.LOADER_COLOR)));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
