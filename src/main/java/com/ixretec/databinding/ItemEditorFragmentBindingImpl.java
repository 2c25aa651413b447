/*
 * Maps the layout's three views, keeps the model, and on each binding pass copies vm.title into
 * the text view. Changes arrive by two routes. setVm marks the model dirty, and the observable
 * title, registered as local field 0, marks itself dirty through onFieldChange. Both lead to
 * executeBindings, which clears the flags under the lock and reads the title again. The preview
 * image is exposed but never written here.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One editor fragment of a synopsis: its text follows vm.title; the holder loads the preview.
 */
public class ItemEditorFragmentBindingImpl extends ItemEditorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 in the mapped array is the preview view; indices 0 and 1 are the root and the
        // text view, found by their binding tags.
        sViewsWithIds.put(com.ixretec.R.id.preview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEditorFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the text view and the preview. mapBindings fills them
        // by walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditorFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the observable title watched in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping is done, so the tag used to find this view is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text is set even if no model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests the
                // whole mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setVm((ru.zalvero.ui.adapter.synopsis.viewholder.EditorFragmentVh) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.EditorFragmentVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model itself dirty, so the next pass reads vm.title again even if
            // the title object is the same.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding with the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableString registered in executeBindings.
                return onChangeVmTitle((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ru.zalvero.base.databinding.model.ObservableString VmTitle, int fieldId) {
        // Only a change carrying the all-properties id dirties the title; other ids return false
        // and trigger no rebind.
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change arriving during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ui.adapter.synopsis.viewholder.EditorFragmentVh vm = mVm;
        ru.zalvero.base.databinding.model.ObservableString vmTitle = null;
        java.lang.String vmTitleGet = null;

        // Example: after setVm, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the title is read
        // again. With a null vm, vmTitle stays null and the text view gets null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.title
                vmTitle = vm.title;
            }
            // Runs even when vmTitle is null, which removes the listener on a previous title so an
            // old model can no longer mark this binding dirty.
            updateRegistration(0, vmTitle);
            if (vmTitle != null) {
                // read vm.title.get()
                vmTitleGet = vmTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
