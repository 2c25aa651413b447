/*
 * Connects the vm's adapter to the RecyclerView list. setVm stores the vm and raises bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and clears the
 * flags under the lock. If either bit is set, it reads the adapter from the vm and hands it to the
 * list. The other views are only located and stored.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentVideoSetListBindingImpl extends ComponentVideoSetListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from this table, slot 0 is the root and slot 1 is the list whose tag
        // the constructor clears, which gives the six-slot array.
        sViewsWithIds.put(R.id.info_messages_container, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.streams_list, 4);
        sViewsWithIds.put(R.id.current_stream_description, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentVideoSetListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentVideoSetListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[4]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough here, because executeBindings tests the 0x3 mask, which
                // covers both bits.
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
        // This is the same id 6 that setVm passes to notifyPropertyChanged; other ids return
        // false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the adapter. For example, setVm(a) leaves the
            // flags at 0x1, and 0x1 & 0x3 = 1, so the list is given a's adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent vm = mVm;
        // Stays null when vm is null, so the list is then given a null adapter and drops any it
        // had.
        eu.davidea.flexibleadapter.FlexibleAdapter vmAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // getAdapter is called on every pass that has a flag set, so an adapter the vm
                    // returns later replaces the old one on the next setVm or invalidateAll.
                    vmAdapter = vm.getAdapter();
                }
        }
        // Repeats the same mask so the adapter is applied whenever it was computed, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.list.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
