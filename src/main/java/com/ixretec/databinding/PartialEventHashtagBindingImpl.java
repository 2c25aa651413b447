/*
 * Binds the TextView at the layout root to a click listener and a text. Each setter records its
 * value and sets bit 0x1 or 0x2 in mDirtyFlags under the lock, then notifies and requests a
 * rebind. executeBindings takes and clears the flags and writes each value only if its own bit, or
 * the full-refresh bit 0x4 from invalidateAll, is set. The constructor calls invalidateAll, so
 * both values reach the view on the first pass.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PartialEventHashtagBindingImpl extends PartialEventHashtagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root TextView, kept private because the base class exposes no view field.
     */
    @NonNull
    private final android.widget.TextView mboundView0;
    private long mDirtyFlags = -1L;
    public PartialEventHashtagBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartialEventHashtagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Once mapBindings has found the view, its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (94 == variableId) {
            setClicker((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicker(@Nullable android.view.View.OnClickListener Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // Bit 0x1 marks the listener stale; the OR keeps a pending text bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        // Only requests the rebind; the TextView keeps its old text until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter racing this pass sets a new bit
            // and is applied by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clicker = mClicker;
        java.lang.String text = mText;

        // Mask 0x5 is the listener bit with 0x4. After only setClicker the flags are 0x1: 0x1 &
        // 0x5 is 0x1 and 0x1 & 0x6 is 0, so the text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clicker);
        }
        // Mask 0x6 is the text bit 0x2 with 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clicker
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
