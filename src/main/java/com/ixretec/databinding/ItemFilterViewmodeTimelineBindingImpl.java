/*
 * Copies the timeline model held by the vm onto the range bar view. setVm and invalidateAll set
 * dirty flags and request a rebind, and executeBindings then reads vm.model and copies its
 * interval, formatter, change listener, start and end times and pin values into the bar. No
 * observable is watched, so later changes inside the model reach the bar through this binding only
 * after setVm or invalidateAll marks it dirty again. The flags are read and written under a lock
 * on the binding.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Timeline filter: the range bar takes interval, formatter, listener, range and pins from the holder's model.
 */
public class ItemFilterViewmodeTimelineBindingImpl extends ItemFilterViewmodeTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so mapBindings finds the two views on its
        // own.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.zalvero.ui.widget.rangebar.ZalveroRangeBar mboundView1;

    public ItemFilterViewmodeTimelineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root frame and index 1 is the range bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterViewmodeTimelineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, because nothing here is observed; this matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.zalvero.ui.widget.rangebar.ZalveroRangeBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, and the 0x3 mask in executeBindings includes it, so a full
                // invalidate rebuilds the whole bar.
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
        // Id 6 is the one variable this layout accepts. Any other id returns false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeTimelineVh) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeTimelineVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 also falls inside the 0x3 mask, so a new vm refreshes every setting on the
            // bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can ask for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a flag set during this pass stays
            // set for the next one.
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeTimelineVh vm = mVm;
        // Both flags lead to the same work, so either a new vm or an invalidate reads the model
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.zalvero.ng.engine.component.filter.viewmode.timeline.FilterTimelineModel vmModel = null;
            if (vm != null) {
                // read vm.model
                vmModel = vm.getModel();
            }
            // If there is no vm or no model, the bar keeps whatever it showed before, because
            // nothing is reset.
            if (vmModel != null) {
                // The interval and the start, end and pin values go through binding adapter
                // helpers, while the formatter and the listener use the bar's own setters.
                ru.zalvero.util.BindingAdapters.RangeBarAdapters.setNumbersInterval(this.mboundView1, vmModel.getTimeInterval());
                this.mboundView1.setFormatter(vmModel.getFormatter());
                // The listener is in place before the range and pins are set on the next line.
                this.mboundView1.setOnRangeBarChangeListener(vmModel.getOnRangeBarChangeListener());
                // The start, end and both pin values go in one call, so the adapter gets the range
                // and the pins together.
                ru.zalvero.util.BindingAdapters.RangeBarAdapters.setNumbersAndPins(this.mboundView1, vmModel.getStartTime(), vmModel.getEndTime(), vmModel.getLeftPinValue(), vmModel.getRightPinValue());
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
