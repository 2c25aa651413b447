/*
 * Concrete phone-entry binding with no variables: its only bound work is putting a phone icon on
 * the number view. The constructor maps a three-slot array, clears the number view's tag and calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings then snapshots and
 * clears the flags and applies the icon when 0x1 was set.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.ixretec.R;

public class ComponentPlaceEntitySectionInformationPhoneBindingImpl extends ComponentPlaceEntitySectionInformationPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the description view is found by id, at slot 2; the number view occupies slot 1 and
        // the root occupies slot 0.
        sViewsWithIds.put(R.id.phone_description, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentPlaceEntitySectionInformationPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentPlaceEntitySectionInformationPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observed fields, so nothing notifies this binding through
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x1, the only flag that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Right after construction the flags are 0x1, so the icon is set once; with no observed
        // fields, only another invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0) {
            // The icon is resolved through the number view, and the trailing 0 is passed to the
            // adapter unchanged.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.phoneNumber, getDrawableFromResource(this.phoneNumber, R.drawable.ic_phone), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
