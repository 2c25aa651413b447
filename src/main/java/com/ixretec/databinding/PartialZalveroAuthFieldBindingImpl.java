/*
 * Concrete binding for partial_zalvero_auth_field that copies its three variables onto the views
 * lazily. Each setter stores the value, sets its own dirty bit, notifies listeners of the property
 * id and requests a rebind. executeBindings then snapshots and clears the flags and updates only
 * the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for inputType, title and hint, and
 * 0x8 for a full invalidate. Each view update therefore tests its own bit together with 0x8.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PartialZalveroAuthFieldBindingImpl extends PartialZalveroAuthFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public PartialZalveroAuthFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read by the casts below: the root at 0, inputTitle at 1 and input at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialZalveroAuthFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.input.setTag(null);
        this.inputTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every check in executeBindings includes 0x8, so the first rebind sets the hint,
                // input type and title even if no setter was called.
                mDirtyFlags = 0x8L;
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
        // 28: inputType, 8: title, 45: hint
        if (28 == variableId) {
            // Each cast throws if the value has the wrong type; null is accepted for all three.
            setInputType((Integer) variable);
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (45 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            // The bit is set before the notification and the rebind request, so the rebind that
            // follows sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Integer inputType = mInputType;
        java.lang.String title = mTitle;
        java.lang.String hint = mHint;
        // Stays 0 when inputType is null, so a null input type is applied as 0.
        int inputTypeAndroidIntegerIntegerNumberIntUnboxed = 0;
        // 0x9 is the inputType bit plus the invalidate bit. After setInputType alone the flags are
        // 0x1, and 0x1 & 0x9 is nonzero.
        if ((dirtyFlags & 0x9L) != 0) {
                if (inputType != null) {
                    // read inputType.intValue()
                    inputTypeAndroidIntegerIntegerNumberIntUnboxed = inputType.intValue();
                }
        }
        // 0xc is the hint bit 0x4 plus 0x8. After only setTitle the flags are 0x2, and 0x2 & 0xc
        // is 0, so the hint is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.input.setHint(hint);
        }
        // The input type is applied only when getBuildSdkInt reports at least 3.
        if (((dirtyFlags & 0x9L)) != 0 && getBuildSdkInt() >= 3) {
            this.input.setInputType(inputTypeAndroidIntegerIntegerNumberIntUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the title bit 0x2 plus 0x8; a null title is passed to the adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputType
        flag 1 (0x2L): title
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
