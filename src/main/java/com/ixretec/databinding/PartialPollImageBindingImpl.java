/*
 * Concrete binding for the image-choice layout that routes a tap on an overlay view to the current
 * ImagePart. The constructor maps a five-slot array, creates one click callback with source id 1
 * and sets the full-rebind bit. executeBindings attaches that callback to the overlay on a full
 * rebind. Each tap reads mVm at that moment and calls onOverlayClick when it is set.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Sends a tap on the overlay over the image to vm.onOverlayClick. The image, caption and checkbox
 * are filled by ImagePart.
 */
public class PartialPollImageBindingImpl extends PartialPollImageBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the overlay, found by its binding tag. The other views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these numbers: image at 2, text at 3 and cb at 4, with the root at slot 0.
        sViewsWithIds.put(com.ixretec.R.id.image, 2);
        sViewsWithIds.put(com.ixretec.R.id.text, 3);
        sViewsWithIds.put(com.ixretec.R.id.cb, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public PartialPollImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialPollImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The slots are reordered to the parent's parameter order: bindings[4]
        // is cb, bindings[2] is image and bindings[3] is text.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        // Clears the overlay's binding tag, the only means by which it was located.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call, so it already exists when the scheduled pass
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings checks; setVm does not set the
                // vm bit 0x1.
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
        if (6 == variableId) {
            // Id 6 is the generated id for vm. Other ids are reported as not set, and a value of
            // another type fails the cast.
            setVm((ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ImagePart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ImagePart Vm) {
        // The click listener reads mVm when clicked, so a new vm needs no rebind.
        this.mVm = Vm;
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
        // The listener is set only on a full rebind, which the constructor schedules, and it stays
        // attached while vm changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback214);
        }
    }

    /**
     * sourceId is not checked, because this binding creates only the one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ImagePart vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Checked at tap time, so a tap on the overlay does nothing while no vm is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onOverlayClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
