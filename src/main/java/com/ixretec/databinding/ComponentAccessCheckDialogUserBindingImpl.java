/*
 * Binds the user-info dialog layout to the UserInfoDialogFragment in mVm. The included
 * progress-bar cover is shown while vm.progressVisible is true, and a click on the image view in
 * slot 1 calls vm.dismiss(). setVm and onChangeVmProgressVisible set dirty bits and ask for a
 * rebind; executeBindings takes and clears the bits under the lock, re-reads the observable, and
 * applies the visibility and the listener. The cover follows this binding's invalidation, pending
 * state, lifecycle owner and binding pass.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ComponentAccessCheckDialogUserBindingImpl extends ComponentAccessCheckDialogUserBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root layout, 1 the clickable image, 2 the included cover, 3 the list
        // found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {2},
            new int[] {com.ixretec.R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.list, 3);
    }
    // views
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding progressBarCover;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ComponentAccessCheckDialogUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentAccessCheckDialogUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for vm.progressVisible.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.progressBarCover = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[2];
        setContainedBinding(this.progressBarCover);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7 and is the only bit tested at the listener step, so a full
                // invalidation sets both the visibility and the click listener.
                mDirtyFlags = 0x4L;
        }
        progressBarCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.access.UserInfoDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.access.UserInfoDialogFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls in mask 0x7, so the next pass re-reads progressVisible from the new vm and
            // re-registers slot 0; the listener is left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other slots return false and cause no rebind.
                return onChangeVmProgressVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 sets 0x1, which falls in mask 0x7 and triggers a re-read of
                        // the visibility.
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
            // Copy and clear together under the lock, so bits set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressBarCoverVisibleVmProgressVisibleGet = false;
        biz.i20.fire_android.base.binding.ObservableBool vmProgressVisible = null;
        ru.zalvero.ng.engine.component.access.UserInfoDialogFragment vm = mVm;

        // Any of the three bits passes: 0x1 alone after a progressVisible change re-reads it, and
        // 0x4 alone from invalidateAll does too.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Moves the slot-0 listener onto the current observable; a null vm leaves it null
                // and the cover hidden.
                updateRegistration(0, vmProgressVisible);


                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    progressBarCoverVisibleVmProgressVisibleGet = vmProgressVisible.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since mCallback3 is final.
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBarCover.setVisible(progressBarCoverVisibleVmProgressVisibleGet);
        }
        // Executes the cover's pending bindings so the visibility set above applies in this pass.
        executeBindingsOn(progressBarCover);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.access.UserInfoDialogFragment vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no vm the click is ignored, so dismiss is only called on a non-null reference.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.dismiss();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
