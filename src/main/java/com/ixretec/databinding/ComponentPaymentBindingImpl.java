/*
 * Connects a PaymentComponent to the payment layout. The WebView is only mapped, while the
 * included progress cover's visible variable follows the ObservableBool from
 * vm.getProgressVisible(). setVm, or a change of that bool, sets a dirty bit and requests a
 * rebind. executeBindings then reads the bool, re-registers the listener in slot 0, passes the
 * value to the cover and runs the cover's own bindings. The cover is held as a contained binding,
 * and invalidation, pending checks and the lifecycle owner are all forwarded to it.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds a PaymentComponent to the payment page: the included progress cover is shown while
 * vm.progressVisible is true.
 */
public class ComponentPaymentBindingImpl extends ComponentPaymentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the FrameLayout root, 1 the WebView and 2 the included
        // cover. setIncludes on index 0 says the include sits inside the root and its binding
        // lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {2},
            new int[] {R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding progressBarCover;

    public ComponentPaymentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, the one used for vm.progressVisible.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarCover = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[2];
        // Registers the cover as a child of this binding.
        setContainedBinding(this.progressBarCover);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the cover is invalidated as well so that its
                // views are redone too.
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
        // Pending work in the cover counts as pending here, even when this binding's own flags are
        // clear.
        if (progressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is vm's variable id, the same id setVm reports; any other id returns false so the
        // caller knows it was not taken.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.PaymentComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.PaymentComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x2 is set; because the 0x7 mask in executeBindings includes it, the new vm's
            // progressVisible is read on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the cover on the same lifecycle owner as this binding.
        progressBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers vm.progressVisible under.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class that a rebind is needed; other field ids return
            // false and change nothing.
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
        boolean vmProgressVisibleGet = false;
        ru.zalvero.base.databinding.model.ObservableBool vmProgressVisible = null;
        ru.zalvero.ng.engine.component.PaymentComponent vm = mVm;

        // 0x7 is vm.progressVisible, vm or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

                // With vm null, the registration gets null, which drops any listener on a previous
                // vm's bool, and the cover receives false.
                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Registers under index 0, so later changes come back through onFieldChange case 0.
                updateRegistration(0, vmProgressVisible);


                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
        }
        // Uses the same mask as above. For example, a lone 0x1 after the bool flips from false to
        // true passes and sets the cover visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBarCover.setVisible(vmProgressVisibleGet);
        }
        // Runs the cover's pending bindings now, so its new visibility is applied in this same
        // pass.
        executeBindingsOn(progressBarCover);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
