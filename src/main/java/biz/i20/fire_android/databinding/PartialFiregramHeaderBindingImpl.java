/*
 * Shows the two counts from PartialFiregramHeaderBinding as text in the header's two TextViews.
 * Each setter stores its value, sets its own dirty bit, notifies observers of the property and
 * requests a rebind. executeBindings then takes the flags under the lock and updates only the text
 * views whose bits are set. invalidateAll's 0x4 bit counts as a full refresh for both views.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;

public class PartialFiregramHeaderBindingImpl extends PartialFiregramHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PartialFiregramHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two TextViews at 1 and 2, taken by position since no
        // id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialFiregramHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, checked in executeBindings, so one full
                // refresh rewrites both texts.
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
        if (BR.firesCount == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer variable throws here before
            // any field changes.
            setFiresCount((int) variable);
        }
        else if (BR.usersCount == variableId) {
            setUsersCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFiresCount(int FiresCount) {
        this.mFiresCount = FiresCount;
        synchronized(this) {
            // Setting only 0x1 makes the next pass rewrite the fires text and leave the users text
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firesCount);
        super.requestRebind();
    }
    public void setUsersCount(int UsersCount) {
        this.mUsersCount = UsersCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.usersCount);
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
        // Fields are read after the flags are taken, so a setter call landing between the two has
        // its value shown now and its bit handled again on the next pass.
        int firesCount = mFiresCount;
        int usersCount = mUsersCount;
        java.lang.String stringValueOfFiresCount = null;
        java.lang.String stringValueOfUsersCount = null;

        // Example: after setFiresCount(12) alone the flags are 0x1, so 0x1 & 0x5 is nonzero and
        // the first view gets "12", while 0x1 & 0x6 is zero and the second view is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
                stringValueOfFiresCount = java.lang.String.valueOf(firesCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                stringValueOfUsersCount = java.lang.String.valueOf(usersCount);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfFiresCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfUsersCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firesCount
        flag 1 (0x2L): usersCount
        flag 2 (0x4L): null
    flag mapping end*/
}
