/*
 * Concrete binding that writes the title and message into their text views and hides each view
 * whose text is null or empty. It also shows or hides the whole root layout from the visible flag.
 * Each setter stores its value, sets one bit of mDirtyFlags, notifies listeners and requests a
 * rebind. executeBindings takes and clears the bits and touches only the views whose own bit, or
 * the full-rebind bit 0x8, is set.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ru.zalvero.util.BindingAdapters;

public class PartialTextGapBindingImpl extends PartialTextGapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PartialTextGapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: the root at 0, gapTitle at 1 and gapMessage at 2. All are found by binding tag,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialTextGapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.gapMessage.setTag(null);
        this.gapTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind and is part of all three masks in executeBindings, so
                // the first pass after construction sets every view.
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
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            // The value is cast to Boolean and unboxed, so null throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setVisible((Boolean) variable);
        }
        else if (9 == variableId) {
            setMessage((String) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // Clearing under the lock before reading the fields keeps a concurrent setter's bit
            // for the next pass instead of dropping it.
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        boolean Visible = mVisible;
        java.lang.String Message = mMessage;
        // 0xc is message plus full rebind. The message view gets true for visibility only when the
        // message has at least one character, so a null message and an empty one both pass false.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.gapMessage, Message);
            BindingAdapters.CommonBindingAdapters.setVisible(this.gapMessage, !TextUtils.isEmpty(Message));
        }
        // 0x9 is title plus full rebind, and the title follows the same emptiness rule. After
        // setTitle then setVisible the flags are 0x3. Since 0x3 & 0xc is 0, the message view is
        // untouched, while the title and the root's visibility are both rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.gapTitle, Title);
            BindingAdapters.CommonBindingAdapters.setVisible(this.gapTitle, !TextUtils.isEmpty(Title));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The root receives the visible flag as is, whatever the title and message hold.
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView0, Visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): visible
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
