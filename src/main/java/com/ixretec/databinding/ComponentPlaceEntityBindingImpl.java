/*
 * Binds the place entity screen layout to a PlaceEntityComponent view model, where only the
 * options list depends on data and receives the view model's options adapter. The public
 * constructor maps the inflated views into an eight-slot array, and the private one passes those
 * views up to the superclass fields and marks every binding dirty. setVm stores the view model and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under
 * the object lock, then sets the options adapter again if either bit was set.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentPlaceEntityBindingImpl extends ComponentPlaceEntityBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slot 0 (the root layout) and slot 1 (the
     * options list) are not in this map.
     */
    private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;

    public ComponentPlaceEntityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7, matching the highest index used in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentPlaceEntityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which never reacts to anything, so no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the options list, the two views this class binds
        // itself.
        this.contentLayout.setTag(null);
        this.options.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set the adapter even if setVm
        // is never called, in which case the adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the "null" bit (0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setVm (0x1) or invalidateAll
            // (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException instead of
            // returning false.
            setVm((ru.zalvero.ng.engine.component.entity.place.PlaceEntityComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.entity.place.PlaceEntityComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id of the "vm" variable, the same id setVariable checks.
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
            // Copies and clears the flags inside the lock, so a setVm arriving during this pass
            // sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.entity.place.PlaceEntityComponent vm = mVm;
        com.mikepenz.fastadapter.adapters.ItemAdapter<ru.zalvero.ng.engine.component.entity.place.item.PlaceOptionItem> vmOptionsAdapter = null;
        // The mask 0x3 matches either bit; after only setVm, dirtyFlags is 0x1, and 0x1 & 0x3 = 1,
        // so the adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.optionsAdapter
                    vmOptionsAdapter = vm.getOptionsAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm, vmOptionsAdapter stays null, so the list is cleared of its adapter.
            this.options.setAdapter(vmOptionsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
