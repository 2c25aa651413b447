/*
 * Applies the visible flag to the root FrameLayout through BindingAdapters.setVisibility.
 * setVisible stores the value, sets dirty bit 0x1, notifies observers and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings checks the mask 0x3, so either bit leads to
 * one call that passes the current field value.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;

public class PartialProgressBarCoverBindingImpl extends PartialProgressBarCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PartialProgressBarCoverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartialProgressBarCoverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.visible == variableId) {
            // Unboxes a Boolean, so a null or another type throws before the field changes.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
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
            // Flags are cleared before the view is touched, so a setVisible call made during
            // setVisibility leaves a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // Example: on a new binding, setVisible(true) before the first pass leaves flags 0x2 | 0x1
        // = 0x3; the mask matches once, and setVisibility gets true.
        boolean visible = mVisible;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            biz.i20.fire_android.base.util.BindingAdapters.setVisibility(this.mboundView0, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
