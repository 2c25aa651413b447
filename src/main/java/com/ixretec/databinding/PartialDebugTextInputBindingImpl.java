/*
 * Concrete binding for partial_debug_text_input: slot 0 of the mapped views is the TextInputLayout
 * root and slot 1 is the edit text. Each setter stores its string, sets its own dirty bit,
 * announces the property and requests a rebind, and executeBindings then writes currentValue into
 * the edit text and name as the layout's hint. mDirtyFlags uses 0x1 for currentValue, 0x2 for name
 * and 0x4 for a full invalidation, and each view is updated only when its own bit or 0x4 is set.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

public class PartialDebugTextInputBindingImpl extends PartialDebugTextInputBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextInputLayout mboundView0;

    public PartialDebugTextInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the TextInputLayout root and the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartialDebugTextInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            );
        // Tags on both mapped views are cleared before setRootTag attaches the binding to the
        // root.
        this.input.setTag(null);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which both checks in executeBindings include.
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
        // The ids matched here are the same ones the setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (93 == variableId) {
            // A non-String value under these ids throws ClassCastException; null is allowed and
            // flows through to the views.
            setCurrentValue((String) variable);
        }
        else if (46 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentValue(@Nullable String CurrentValue) {
        this.mCurrentValue = CurrentValue;
        synchronized(this) {
            // The bit is ORed in under the lock, so a pending name change (0x2) survives alongside
            // this one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the view itself updates on the later rebind pass.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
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
            // Snapshot and clear under the lock; a setter running during the pass sets its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentValue = mCurrentValue;
        java.lang.String name = mName;
        // 0x5 is currentValue's bit plus the full-refresh bit. Example: after only setName the
        // flags are 0x2, so 0x2 & 0x5 is 0 and the text is left alone, while 0x2 & 0x6 is nonzero
        // and the hint updates.
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter compares the new text with what the field already shows and skips the
            // write when they match.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, currentValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The hint goes on the TextInputLayout rather than on the edit text, so the layout
            // draws it.
            this.mboundView0.setHint(name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
