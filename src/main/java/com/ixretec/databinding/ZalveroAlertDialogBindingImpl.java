/*
 * Concrete binding for zalvero_alert_dialog. It maps six views, the ConstraintLayout root plus
 * body, title, message, ok and icon, into an array and hands five of them to the parent, keeping
 * the root in mboundView0. setVariable accepts only BR.vm. The ZalveroAlertWindow is stored
 * without setting a dirty bit, and executeBindings clears the mask under synchronized(this)
 * without touching any view.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.BR;
import com.ixretec.R;

import ru.zalvero.feature.alertwindow.ZalveroAlertWindow;

public class ZalveroAlertDialogBindingImpl extends ZalveroAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array from mapBindings. Slot 0 is left for the
        // root, which is why 6 views are requested below.
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.ok, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ZalveroAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZalveroAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers; for
        // example, icon is slot 5 but is passed second.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            );
        // The root is kept in a private field, and its tag is cleared before setRootTag(root) is
        // applied.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. setVm never sets bit 0x1, so the mask is nonzero only
                // from invalidateAll until the next executeBindings.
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
        // Any other id, such as BR.message (9), returns false. A non-null object of the wrong type
        // throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((ZalveroAlertWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ZalveroAlertWindow Vm) {
        this.mVm = Vm;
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
            // Clearing the mask under the lock makes hasPendingBindings false until invalidateAll
            // is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
