/*
 * Binds the CheckBox at the layout root to a click listener, a checked state and a text. Setters
 * record the value, OR a per-value bit into mDirtyFlags under the object lock, notify the property
 * id and request a rebind. executeBindings swaps the flags to zero and updates only the view
 * properties whose own bit, or the full-refresh bit 0x8, is set. The constructor ends with
 * invalidateAll, so the first pass writes all three values.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PartialEducationCheckboxBindingImpl extends PartialEducationCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public PartialEducationCheckboxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root CheckBox is the only view bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartialEducationCheckboxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // The tag is cleared once mapBindings has found the view.
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            // The Boolean is unboxed to call setChecked(boolean).
            setChecked((java.lang.Boolean) variable);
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
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x2 marks the checked state stale; because of the OR, bits already pending stay
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a new bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        boolean checked = mChecked;
        java.lang.String text = mText;

        // Example: setChecked and setOnClick called before a rebind leave 0x3. Then 0x3 & 0xa is
        // 0x2 and 0x3 & 0x9 is 0x1, so both are applied, while 0x3 & 0xc is 0 and the text is left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            // The checked state is written through the library's CompoundButtonBindingAdapter
            // instead of directly on the box.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkbox.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for the text bit 0x4 or for a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): checked
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
