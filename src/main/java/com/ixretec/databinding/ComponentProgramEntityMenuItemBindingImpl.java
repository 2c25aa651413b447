/*
 * Drives a Button from two variables, the title text and the click listener. Each setter stores
 * its value, sets its own bit in mDirtyFlags, notifies and requests a rebind. executeBindings then
 * writes only the parts whose bit, or the full-invalidation bit 0x4, is set.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ComponentProgramEntityMenuItemBindingImpl extends ComponentProgramEntityMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComponentProgramEntityMenuItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentProgramEntityMenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither variable bit but sits inside both masks in executeBindings (0x6
                // and 0x5), so a full invalidation rewrites both the listener and the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setVarTitle and id 1 to setOnClick, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            setVarTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVarTitle(@Nullable String VarTitle) {
        // The value is stored before the flag and notification, so the pass that the rebind
        // schedules reads the new title.
        this.mVarTitle = VarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        java.lang.String varTitle = mVarTitle;
        // Both fields are read after the flags are cleared. A null listener is passed through as
        // is, which removes the click handler.
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: calling only setOnClick gives 0x2. 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero,
        // so only the listener is reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(onClick);
        }
        // Title changes (0x1) and full invalidation (0x4) both set the button text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, varTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): varTitle
        flag 1 (0x2L): onClick
    flag mapping end*/
}
