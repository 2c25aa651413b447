/*
 * Binds the picker wrapper: it maps five views, then routes clicks on the back and close icons to
 * the dialog held as the view model. The constructor creates two click listeners tagged with
 * source ids 1 and 2 that call back into this object. executeBindings attaches them on a full
 * pass, and _internalCallbackOnClick turns each source id into the matching dialog method. The
 * listeners read mVm at click time, so a new dialog takes effect without reattaching them.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewUserRelTypePickerWrapBindingImpl extends ViewUserRelTypePickerWrapBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and content are found by id and go into slots 3 and 4, after the root in 0, back
        // in 1 and close in 2.
        sViewsWithIds.put(com.ixretec.R.id.title, 3);
        sViewsWithIds.put(com.ixretec.R.id.content, 4);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback116;

    public ViewUserRelTypePickerWrapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserRelTypePickerWrapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.back.setTag(null);
        this.close.setTag(null);
        this.wrapRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        mCallback116 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setVm((ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog Vm) {
        this.mVm = Vm;
        // Marks bit 0x1 and notifies observers of id 6, but executeBindings does nothing for 0x1
        // alone. The listeners already in place pick up the new dialog when clicked.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        // localize variables for thread safety
        // vm
        ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog vm = mVm;

        // Only the full-pass bit 0x2 attaches the listeners. They are set after construction or
        // invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback115);
            this.close.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
