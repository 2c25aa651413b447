/*
 * Keeps the event option's root LinearLayout, ImageView and TextView in step with onClick, varIcon
 * and varTitle. Each setter stores its value, ORs its own dirty bit (0x1, 0x2 or 0x4), notifies
 * observers and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and updates only the views whose bit, or the invalidate-all bit 0x8, is set. Bits from several
 * setters accumulate until a pass clears them, so one pass can apply them all.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One option of the event screen: icon varIcon, title varTitle, click onClick.
 */
public class ItemEventOptionBindingImpl extends ItemEventOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only icon_substrate is found by id; it takes slot 3, after slot 0 for the root and slots
        // 1 and 2 for the image and text views.
        sViewsWithIds.put(com.ixretec.R.id.icon_substrate, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemEventOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEventOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass fills the listener, icon and title from
        // whatever values are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; each mask in executeBindings includes it.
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
        else if (61 == variableId) {
            // Id 61 selects varIcon; the value must be a non-null Integer, since null fails on
            // unboxing and another type fails the cast.
            setVarIcon(((Integer) variable).intValue());
        }
        else if (20 == variableId) {
            // Id 20 selects varTitle; the value must be a String or null.
            setVarTitle((java.lang.String) variable);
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
    public void setVarIcon(int VarIcon) {
        this.mVarIcon = VarIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setVarTitle(@Nullable java.lang.String VarTitle) {
        this.mVarTitle = VarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit on the cleared flags and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        int varIcon = mVarIcon;
        java.lang.String varTitle = mVarTitle;
        // 0x9 is onClick (0x1) plus invalidate-all (0x8); 0xa and 0xc add varIcon (0x2) and
        // varTitle (0x4) the same way. After only setVarTitle the flags are 0x4: 0x4 & 0x9 and 0x4
        // & 0xa are 0, so only the text is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setImageResource(varIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter skips the update when the text is unchanged; a null title leaves the
            // TextView empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, varTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): varIcon
        flag 2 (0x4L): varTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
