/*
 * Drives the verified badge's root TextView: its visibility follows the verified flag, and its
 * left drawable is set to the verified-check icon. setVerified marks the flag changed and requests
 * a rebind; executeBindings then applies the visibility through a BindingAdapters helper. The
 * drawable is applied only on a full rebind, which the constructor's invalidateAll causes once.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;

public class UserVerifiedBadgeBindingImpl extends UserVerifiedBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means verified changed, 0x2 a full rebind; all ones until the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView0;

    public UserVerifiedBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UserVerifiedBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The only bound view; its mapping tag is cleared next.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, the only bit that makes the drawable get applied
                // again.
                mDirtyFlags = 0x2L;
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
            // Accepts only id 79; the variable must be a non-null Boolean, because the cast
            // unboxes it.
            if (79 == variableId) {
                setVerified((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVerified(boolean Verified) {
        this.mVerified = Verified;
        synchronized(this) {
            // Only 0x1 is set, so a change of value updates visibility but not the drawable.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 79, the id setVariable accepts.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean verified = mVerified;
        // Mask 0x3: for flags 0x2 after construction, or 0x1 after setVerified(true), visibility
        // is applied with the current value.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView0, verified);
        }
        // the badge icon only needs to be set on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.mboundView0, getDrawableFromResource(mboundView0, R.drawable.ic_badge_verified_check),0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
