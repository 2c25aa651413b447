/*
 * Maps the card root and the included documents section, records what changed in a dirty-flag
 * word, and on executeBindings hands all work to the included binding. invalidateAll sets bit 0x4
 * and a field change reported by the included section sets bit 0x1. Every read and write of the
 * flags happens under the instance lock. setVm only stores the fragment and marks nothing dirty,
 * since executeBindings never reads it. setLifecycleOwner and invalidateAll are passed on to the
 * included binding so both stay in step.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.info.ProfileInformationFragment;

public class ComponentProfileNewInfoDocumentsSectionBindingImpl extends ComponentProfileNewInfoDocumentsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the card root, which holds the documents_section include
        // mapped to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"documents_section"},
            new int[] {1},
            new int[] {R.layout.documents_section});
        sViewsWithIds = null;
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public ComponentProfileNewInfoDocumentsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentProfileNewInfoDocumentsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for watching the included binding, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (DocumentsSectionBinding) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first binding pass applies the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any older bits; 0x4 alone stands for a full refresh.
                mDirtyFlags = 0x4L;
        }
        // The included section is invalidated as well, otherwise it would keep its old state.
        docSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still counts as pending when only the included section has work and this binding's own
        // flags are 0.
        if (docSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (6 == variableId) {
            setVm((ProfileInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileInformationFragment Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included section observes the same owner.
        docSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocSection((DocumentsSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocSection(DocumentsSectionBinding ComponentProfileNewInfoDocumentsSection, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; every other field id is ignored.
        if (fieldId == 0) {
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
            // Flags are taken and reset under the lock, so a change made while binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All visible work lives in the included section, which is run here.
        executeBindingsOn(docSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
