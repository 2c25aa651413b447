/*
 * Keeps the CheckedTextView at the root of its layout in step with three bindable values: a click
 * listener, a checked state and a text. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, reports the change and asks for a rebind. executeBindings
 * later takes and clears the bits and writes only the values whose bits are set, so several setter
 * calls before one rebind cost a single pass. The 0x8 bit that invalidateAll sets forces all three
 * values onto the view.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PartialEducationBtnBindingImpl extends PartialEducationBtnBinding {

    /**
     * Both tables are null, so mapBindings gets neither included layouts nor an id lookup table to
     * resolve views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x8, which
     * still makes the first executeBindings apply every value.
     */
    private long mDirtyFlags = -1L;
    public PartialEducationBtnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot; with no includes and no id table, index 0 holds the root view that
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartialEducationBtnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        // mapBindings has already located the view, so its tag is cleared and no longer holds a
        // binding marker.
        this.checkbox.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the view shows the stored values even if no setter is
        // ever called.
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
            // The OR adds the listener bit 0x1 and keeps any bits already pending for the other
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is only requested here; the view changes when executeBindings next runs.
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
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
        // Reads and clears the flags in one locked step. A setter that runs during the pass then
        // sets a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        boolean checked = mChecked;
        java.lang.String text = mText;

        // Mask 0xa is the checked bit 0x2 plus the full-refresh bit 0x8. For example, after only
        // setText the flags are 0x4: 0x4 & 0xa and 0x4 & 0x9 are 0, and 0x4 & 0xc is 0x4, so only
        // the text is written.
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkbox.setChecked(checked);
        }
        // Mask 0x9 is the listener bit 0x1 with 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkbox.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the text bit 0x4 with 0x8.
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
