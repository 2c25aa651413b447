/*
 * Concrete binding for the poll container layout that maps the root and four views and keeps a
 * PollView reference without binding it to any view. The constructor maps a five-slot array,
 * passes the views up and sets the full-rebind bit. executeBindings only clears the flags, so
 * setting vm changes nothing on screen.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * No expression binds the poll views: PollView and PollResultsView fill them. The vm is held only
 * so getVm can return it.
 */
public class PartialPollContainerBindingImpl extends PartialPollContainerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views are found by id, in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.component_vote_title, 1);
        sViewsWithIds.put(com.ixretec.R.id.description, 2);
        sViewsWithIds.put(com.ixretec.R.id.component_vote_items_container, 3);
        sViewsWithIds.put(com.ixretec.R.id.documents, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartialPollContainerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialPollContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The parent expects the items container, title, description and
        // documents in that order, so slots 3, 1, 2 and 4 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was found by, before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 belongs to vm, but no method here sets it.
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
        // Id 6 is the generated id for vm. Any other id is reported as not set, and a value of
        // another type fails the cast.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.vote.pollview.PollView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and sends no property change, so observers of getVm are not notified.
     */
    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.vote.pollview.PollView Vm) {
        // Only stores the vm: nothing in the layout reads it.
        this.mVm = Vm;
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
            // Read and clear happen in one locked step, so a bit set during the pass is kept for
            // the next pass.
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
