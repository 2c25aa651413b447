/*
 * Concrete binding that copies the title string into inputTitle and the hint string into the input
 * field's hint. Each setter stores its value, sets its own bit in mDirtyFlags, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the bits and writes only
 * the views whose bits are set. The constructor's invalidateAll sets the full-rebind bit, so the
 * first pass writes both views.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class PartialSynergyAuthFieldBindingImpl extends PartialSynergyAuthFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PartialSynergyAuthFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, inputTitle at 1 and input at 2. Because sViewsWithIds is
        // null, every view is located by its binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialSynergyAuthFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.input.setTag(null);
        this.inputTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it appears in both masks that executeBindings
                // tests.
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
        // The id that selects setTitle is the same id that setTitle reports through
        // notifyPropertyChanged, and the same holds for setHint. Any other id returns false and
        // changes nothing, and a non-String value throws ClassCastException.
        if (8 == variableId) {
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so bits already pending from setHint or
            // invalidateAll are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
        // The fields are read after the flags are cleared. A setter that runs concurrently is
        // either seen here or leaves its bit set for the next pass.
        java.lang.String Title = mTitle;
        java.lang.String Hint = mHint;
        // Mask 0x6 is hint plus full rebind. For example, after only setTitle the flags are 0x1.
        // Since 0x1 & 0x6 is 0, the hint is left alone, while 0x1 & 0x5 is 1, so the title text is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {
            this.input.setHint(Hint);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.inputTitle, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hint
        flag 2 (0x4L): null
    flag mapping end*/
}
