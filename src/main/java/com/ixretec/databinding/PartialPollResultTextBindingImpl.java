/*
 * Fills a text poll-result row from a MultipleResultsVm. setVm or invalidateAll marks dirty bits
 * and requests a rebind, and executeBindings later reads the title and percent, sets the title
 * text and hands a width fraction for the bar card to BindingAdapters.setConstraintWidthPercent.
 * The dirty bits are shared between the setters and executeBindings under the object lock, so each
 * change is either taken by the running pass or left for the next one.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ru.zalvero.ng.engine.component.vote.MultipleResultsVm;
import ru.zalvero.util.BindingAdapters;

public class PartialPollResultTextBindingImpl extends PartialPollResultTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, each view is found through its binding tag: slot 0 the root, 1 the
        // title, 2 the bar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PartialPollResultTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialPollResultTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared once their views are found; the root is then tagged with this binding
        // so a later bind on it can find this instance.
        this.bar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass shows the null-vm defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bit; executeBindings tests 0x3, so this bit or the
                // vm bit from setVm both cause a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((MultipleResultsVm) variable);
        }
        else {
            // Ids other than the vm variable are refused, and mVm is not changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MultipleResultsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the vm bit under the lock keeps it from being lost to a concurrent
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change arriving mid-pass
            // starts another pass.
            mDirtyFlags = 0;
        }
        CharSequence vmTitle = null;
        MultipleResultsVm vm = mVm;
        float vmPercent = 0;
        boolean keyPercentEmpty = false;
        float keyOfConstraintWidthPercent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves percent 0 and the title null, giving a 0.01 width and an empty
                // title.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.percent
                    vmPercent = vm.getPercent();
                }


                // read vm.percent == 0.0f
                keyPercentEmpty = (vmPercent) == (0.0f);
            // The branch bits are set only in the local copy and are not read again in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(keyPercentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.percent == 0.0f ? 0.01f : vm.percent
                keyOfConstraintWidthPercent = ((keyPercentEmpty) ? (0.01f) : (vmPercent));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: percent 0.6 passes 0.6, while 0 or -0.0 (equal under ==) passes 0.01; NaN
            // fails the comparison and is passed through.
            BindingAdapters.setConstraintWidthPercent(this.bar, keyOfConstraintWidthPercent);
            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.percent == 0.0f ? 0.01f : vm.percent ~ false
        flag 3 (0x8L): vm.percent == 0.0f ? 0.01f : vm.percent ~ true
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never needs
        // a rebind.
        return false;
    }
}
