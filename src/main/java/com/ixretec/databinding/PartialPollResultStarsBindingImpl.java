/*
 * Shows a star-rating result from a StarsResultVm. setVm or invalidateAll sets dirty bits and
 * schedules a rebind, and executeBindings then writes the rating as text with a comma decimal
 * separator, sets the number of stars from vm.choicesAmount and fills the rating bar with
 * vm.result. The dirty bits are shared between the setters and executeBindings under the object
 * lock.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.zalvero.ng.engine.component.vote.StarsResultVm;

public class PartialPollResultStarsBindingImpl extends PartialPollResultStarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all three views are found through binding tags: slot 0 the root, 1 the
        // amount text, 2 the rating bar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PartialPollResultStarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialPollResultStarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MaterialRatingBar) bindings[2]
            );
        // Each tag is cleared once its view is found; the root is then tagged with this binding.
        this.amount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrb.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views show zero values until a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh; it replaces any other pending bit, and
                // executeBindings reacts to 0x3 either way.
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
            setVm((StarsResultVm) variable);
        }
        else {
            // An unknown id is rejected and leaves mVm untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StarsResultVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is set under the lock that executeBindings uses to take and clear the
            // bits.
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
            // Taking and clearing the bits together means a setVm arriving mid-pass starts another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        StarsResultVm vm = mVm;
        String stringFormatVmResult = null;
        float vmResult = 0;
        String vmResultText = null;
        int vmChoicesAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a vm, result and choicesAmount stay 0.
                if (vm != null) {
                    // read vm.result
                    vmResult = vm.getResult();
                    // read vm.choicesAmount
                    vmChoicesAmount = vm.getChoicesAmount();
                }


                // read String.format("%.1f", Float.valueOf(vm.result))
                stringFormatVmResult = String.format("%.1f", Float.valueOf(vmResult));


                // String.format uses the default locale with one decimal, and any '.' then becomes
                // ','; for example 3.5f gives "3.5" and then "3,5" in a locale that writes a
                // point, and a null vm gives "0,0".
                if (stringFormatVmResult != null) {
                    // read String.format("%.1f", Float.valueOf(vm.result)).replace('.', ',')
                    vmResultText = stringFormatVmResult.replace('.', ',');
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amount, vmResultText);
            // The star count goes in before the rating, so the rating is set on a bar that already
            // has vm.choicesAmount stars; a null vm sets zero stars and a rating of 0.
            this.mrb.setNumStars(vmChoicesAmount);
            RatingBarBindingAdapter.setRating(this.mrb, vmResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
