/*
 * Concrete binding for partial_debug_button, where the Button is itself the layout root and fills
 * the single slot that mapBindings returns. setVariable routes variable id 6 to setVm and rejects
 * other ids. setVm only stores the item: it sets no dirty bit, and executeBindings applies nothing
 * to the button, so the item is simply held for readers of getVm. Dirty bit 0x2 marks a full
 * invalidation.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.debug.ButtonDebugItem;

public class PartialDebugButtonBindingImpl extends PartialDebugButtonBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        // Null because the button is taken as the root, not looked up by id.
        sViewsWithIds = null;
    }

    public PartialDebugButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the button at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartialDebugButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        // The button is also the root passed to setRootTag on the next line, so this clears the
        // root's tag.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit.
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
        // Any id but 6 returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (6 == variableId) {
            // The cast throws ClassCastException if a value that is not a ButtonDebugItem is
            // passed under id 6; null is accepted.
            setVm((ButtonDebugItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ButtonDebugItem Vm) {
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
            // Snapshot and clear happen under the lock; nothing reads the snapshot, so a pass only
            // resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
