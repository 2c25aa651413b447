/*
 * Fills the image-result row from an ImageResultVm. setVm or invalidateAll marks dirty bits and
 * requests a rebind, and executeBindings later reads vm.result, sets the title text and hands a
 * width fraction for the bound card to BindingAdapters.setConstraintWidthPercent. The dirty bits
 * in mDirtyFlags are shared between the setters and executeBindings under the object lock, so a
 * change made during a pass is either taken by that pass or left for the next one. The image and
 * its card are only located here, never written.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.vote.ImageResultVm;
import ru.zalvero.ng.engine.component.vote.MultipleResultsVm;
import ru.zalvero.util.BindingAdapters;

public class PartialPollResultImageBindingImpl extends PartialPollResultImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are found by id rather than by a binding tag and land in slots 3
        // and 4 of the five-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CardView mboundView2;

    public PartialPollResultImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the views in fixed slots: 0 the
        // root, 1 the title, 2 the card whose width is bound, 3 and 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialPollResultImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CardView) bindings[3]
            , (TextView) bindings[1]
            );
        // Views found by binding tag have those tags cleared; the root then gets a tag linking it
        // to this binding, which lets a later bind on the same view find it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass shows the null-vm defaults even if
        // setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any other pending bit; executeBindings tests 0x3, so
                // either this bit or the vm bit from setVm causes a full refresh.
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
            setVm((ImageResultVm) variable);
        }
        else {
            // Any other id is reported as not part of this layout, and mVm stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageResultVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the vm bit under the lock means a concurrent executeBindings either takes it
            // now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the vm property before any view changes; the views update only when
        // bindings execute.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the dirty bits in one locked step, so bits set after this point
            // start another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ImageResultVm vm = mVm;
        MultipleResultsVm vmResult = null;
        float vmResultPercent = 0;
        CharSequence vmResultTitle = null;
        boolean keyPercentEmpty = false;
        float keyOfConstraintWidthPercent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm or a null result leaves percent at 0 and the title null, which ends up
                // as a 0.01 width and an empty title.
                if (vm != null) {
                    // read vm.result
                    vmResult = vm.getResult();
                }


                if (vmResult != null) {
                    // read vm.result.percent
                    vmResultPercent = vmResult.getPercent();
                    // read vm.result.title
                    vmResultTitle = vmResult.getTitle();
                }


                // read vm.result.percent == 0.0f
                keyPercentEmpty = (vmResultPercent) == (0.0f);
            // Records which branch of the percent ternary was taken, in the local copy only;
            // nothing below tests these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(keyPercentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.result.percent == 0.0f ? 0.01f : vm.result.percent
                keyOfConstraintWidthPercent = ((keyPercentEmpty) ? (0.01f) : (vmResultPercent));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: percent 0.35 passes 0.35, while percent 0 (or -0.0, which compares equal)
            // passes 0.01 instead. NaN is not equal to 0 and is passed through unchanged.
            BindingAdapters.setConstraintWidthPercent(this.mboundView2, keyOfConstraintWidthPercent);
            // A null title clears the text.
            this.title.setText(vmResultTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.result.percent == 0.0f ? 0.01f : vm.result.percent ~ false
        flag 3 (0x8L): vm.result.percent == 0.0f ? 0.01f : vm.result.percent ~ true
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }
}
