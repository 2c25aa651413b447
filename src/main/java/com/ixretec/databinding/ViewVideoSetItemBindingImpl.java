/*
 * Concrete binding for a video set item that keeps the title TextView in step with the vm's
 * observable title. setVm sets flag 0x2 and schedules a rebind, a change on the observed title
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings snapshots and clears
 * the flags, reads vm.getTitle(), re-registers that observable in local slot 0 so later changes
 * arrive here, and writes its string to the title view. The image view is only exposed, never
 * bound.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ViewVideoSetItemBindingImpl extends ViewVideoSetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image gets an entry here, at slot 2; mapBindings places the title at slot 1
        // without one.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewVideoSetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewVideoSetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observable title that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the vm bit 0x2 and the title bit 0x1; any of the three
                // trips the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" binding variable
        if (6 == variableId) {
            setVm((ru.zalvero.ui.adapter.videoset.VideoSetVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.zalvero.ui.adapter.videoset.VideoSetVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Field id 6 is the vm property, the same id setVariable accepts; observers of this
        // binding learn that vm changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several changes before it runs
        // are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, filled by updateRegistration(0,
                // vmTitle).
                return onChangeVmTitle((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ru.zalvero.base.databinding.model.ObservableString VmTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole object; returning true makes the base class
            // request a rebind, while other ids return false and cause none.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String vmTitleGet = null;
        ru.zalvero.base.databinding.model.ObservableString vmTitle = null;
        ru.zalvero.ui.adapter.videoset.VideoSetVh vm = mVm;

        // The 0x7 mask covers all three flags, so any cause, for example only 0x1 from a title
        // change, re-reads the whole chain from vm.
        if ((dirtyFlags & 0x7L) != 0) {



                    vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }

                // Runs even when vmTitle is null, which drops the listener on the previous title,
                // so a replaced vm's old title no longer triggers rebinds.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        // If vm or its title is null, vmTitleGet stays null and the title text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
